package androidx.versionedparcelable;

import java.util.Collection;

public class _u6dfu6e1u6e5u6e4 {
    public static int _۟ۡۥۦۢ(Collection collection) {
        return collection.size();
    }
}
