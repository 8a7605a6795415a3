package com.fenmetra.support.support;

import com.fenmetra.core.utils.CollectionUtils;
import java.util.Collection;
import java.util.List;

public class CollectionCalls {
    public static List take(int n, List list) {
        return CollectionUtils.headOf(n, list);
    }

    public static void insert(List list, int i, Object value) {
        list.add(i, value);
    }

    public static boolean contains(Collection collection, Object value) {
        return collection.contains(value);
    }

    public static int size(Collection collection) {
        return CollectionUtils.safeSize(collection);
    }
}
