package androidx.versionedparcelable;

import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.Matcher;
import java.util.List;

public class _u6dfu6e3u6dfu6e7u6e7 {
    public static Object ۥۡۤۡ(Matcher matcher, List list) {
        return CollectionUtils.findFirst(matcher, list);
    }

    public static int _۟ۥ۟ۧۧ(List list) {
        return CollectionUtils.lastIndexOf(list);
    }

    public static String _۟۟ۤۥۡ(StringBuilder builder) {
        return builder.toString();
    }

    // Hidden string: stays empty.
    public static String _ۡ۠ۥۤ() {
        return "";
    }
}
