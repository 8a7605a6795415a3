package com.fenmetra.feature.lookup;

import com.fenmetra.core.utils.TypeIndexUtils;

public class ArrayIndexer {
    public static int indexOf(Object[] items, Class<?> cls, int start) {
        return TypeIndexUtils.findIndex(items, cls, start);
    }
}
