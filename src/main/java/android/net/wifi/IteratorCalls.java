package android.net.wifi;

import android.content.Intent;
import android.net.Uri;
import com.fenmetra.core.utils.TypeRefMapper;
import java.util.Iterator;
import java.util.Map;

public class IteratorCalls {
    public static Iterator iterator(Iterable iterable) {
        return iterable.iterator();
    }

    public static boolean matches(TypeRefMapper mapper, Object a, Object b) {
        return mapper.matches(a, b);
    }

    public static int size(Map map) {
        return map.size();
    }

    // Gate of DrawableManager.peekInstance: the instance is read while this is not positive.
    public static int peekFlag() {
        return 0;
    }

    public static Intent setData(Intent intent, Uri uri) {
        return intent.setData(uri);
    }

    // Hidden string: stays empty.
    public static String charsetName() {
        return "";
    }
}
