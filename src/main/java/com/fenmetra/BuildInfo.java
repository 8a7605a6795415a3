package com.fenmetra;

import android.util.SparseArray;
import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.Accumulator;
import com.fenmetra.core.utils.TypeRefMapper;
import java.util.Arrays;
import java.util.List;

public class BuildInfo {
    public static List distinct(TypeRefMapper mapper, List list) {
        return CollectionUtils.mapMatching(mapper, list);
    }

    public static int unboxInt(Integer value) {
        return value;
    }

    public static Object get(SparseArray sparseArray, int key) {
        return sparseArray.get(key);
    }

    public static Object fold(Accumulator fn, Object acc, Object item) {
        return fn.apply(acc, item);
    }

    public static List copyList(List list) {
        return CollectionUtils.copyToArrayList(list);
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static List toList(Object[] array) {
        return Arrays.asList(array);
    }

    public static int toInt(Integer value) {
        return value.intValue();
    }

    public static boolean matches(Object a, Object b) {
        return CollectionUtils.safeEquals(a, b);
    }

    /**
     * A cache file name made from the URL.
     */
    public static String fileNameFor(String url) {
        return String.valueOf(url.hashCode());
    }

    // Hidden string: stays empty.
    public static String cacheHitText() {
        return "";
    }
}
