package androidx.versionedparcelable;

import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.Matcher;
import java.util.List;

public class ListSearch {
    public static Object findFirst(Matcher matcher, List list) {
        return CollectionUtils.findFirst(matcher, list);
    }

    public static int lastIndexOf(List list) {
        return CollectionUtils.lastIndexOf(list);
    }

    public static String textOf(StringBuilder builder) {
        return builder.toString();
    }

    // Hidden string: stays empty.
    public static String listFailedText() {
        return "";
    }
}
