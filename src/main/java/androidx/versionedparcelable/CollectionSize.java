package androidx.versionedparcelable;

import java.util.Collection;

public class CollectionSize {
    public static int size(Collection collection) {
        return collection.size();
    }
}
