package android.net.wifi;

import android.content.Intent;
import android.net.Uri;
import com.fenmetra.core.utils.TypeRefMapper;
import java.util.Iterator;
import java.util.Map;

public class _u6e7u6e8u6e6u6e1 {
    public static Iterator _ۡۡ۠۟(Iterable iterable) {
        return iterable.iterator();
    }

    public static boolean _۟۟ۦۣۦ(TypeRefMapper mapper, Object a, Object b) {
        return mapper.matches(a, b);
    }

    public static int _ۣۤ۠ۤ(Map map) {
        return map.size();
    }

    // Gate of DrawableManager.peekInstance: the instance is read while this is not positive.
    public static int _۟ۦ۟ۢۨ() {
        return 0;
    }

    public static Intent _ۣۥ(Intent intent, Uri uri) {
        return intent.setData(uri);
    }

    // Hidden string: stays empty.
    public static String _۟ۤ۠ۦۨ() {
        return "";
    }
}
