package android.location;

import android.os.Handler;
import com.fenmetra.core.utils.CollectionUtils;
import java.io.File;
import java.util.List;

public class CommonCalls {
    public static Object removeAt(List list, int i) {
        return list.remove(i);
    }

    public static List dropFirst(int n, List list) {
        return CollectionUtils.dropFirst(n, list);
    }

    public static boolean exists(File file) {
        return file.exists();
    }

    public static boolean isEmpty(List list) {
        return CollectionUtils.isEmptyCollection(list);
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    public static boolean postDelayed(Handler handler, Runnable runnable, long ms) {
        return handler.postDelayed(runnable, ms);
    }
}
