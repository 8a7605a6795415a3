/*
 * Reads a map entry's key, an object's runtime class, the wall-clock time in milliseconds, and a
 * dimension resource converted to whole pixels.
 */
package org.lsposed.hiddenapibypass.library;

import android.content.res.Resources;
import java.util.Map;

public class RuntimeCalls {
    public static Object getKey(Map.Entry entry) {
        return entry.getKey();
    }

    public static Class<?> classOf(Object o) {
        return o.getClass();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int getDimensionPixelSize(Resources res, int id) {
        // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least one
        // pixel.
        return res.getDimensionPixelSize(id);
    }
}
