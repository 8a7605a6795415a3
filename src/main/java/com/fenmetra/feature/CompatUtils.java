package com.fenmetra.feature;

import android.util.SparseArray;

public class CompatUtils {
    public static Object valueAt(SparseArray sparseArray, int i) {
        return sparseArray.valueAt(i);
    }

    public static long intToLong(Integer value) {
        return value.longValue();
    }
}
