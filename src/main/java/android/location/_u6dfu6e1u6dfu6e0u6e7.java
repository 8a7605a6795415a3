package android.location;

import android.os.Handler;
import com.fenmetra.core.utils.CollectionUtils;
import java.io.File;
import java.util.List;

public class _u6dfu6e1u6dfu6e0u6e7 {
    public static Object _۟۠ۡ۠ۦ(List list, int i) {
        return list.remove(i);
    }

    public static List _۟ۦۡۡ(int n, List list) {
        return CollectionUtils.dropFirst(n, list);
    }

    public static boolean _ۧۨۡۤ(File file) {
        return file.exists();
    }

    public static boolean _۟ۧۥ۟۠(List list) {
        return CollectionUtils.isEmptyCollection(list);
    }

    public static int _ۢۨ۟ۡ(String s) {
        return Integer.parseInt(s);
    }

    public static boolean _۟ۡۨ۟ۦ(Handler handler, Runnable runnable, long ms) {
        return handler.postDelayed(runnable, ms);
    }
}
