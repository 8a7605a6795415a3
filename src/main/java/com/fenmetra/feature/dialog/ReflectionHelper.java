package com.fenmetra.feature.dialog;

import android.util.SparseArray;
import com.fenmetra.core.utils.CollectionUtils;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class ReflectionHelper {
    public static boolean isEmpty(SparseArray sparseArray) {
        return CollectionUtils.isEmptySparseArray(sparseArray);
    }

    public static int longToInt(Long value) {
        return (int) value.longValue();
    }

    public static int stringHash(String state) {
        return state.hashCode();
    }

    public static int stateOf(String state) {
        return state.hashCode();
    }

    public static URLConnection open(URL url) throws IOException {
        return url.openConnection();
    }

    public static Class forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    // Hidden string: stays empty.
    public static String getInputMethodServiceName() {
        return "";
    }
}
