package org.lsposed.hiddenapibypass.library;

import android.content.res.Resources;
import java.util.Map;

public class _u6dfu6e3u6e6u6e5u6e5 {
    public static Object _۟ۢۥ۟ۢ(Map.Entry entry) {
        return entry.getKey();
    }

    public static Class<?> _۟ۤۦ۟(Object o) {
        return o.getClass();
    }

    public static long _۟ۥۤۢۨ() {
        return System.currentTimeMillis();
    }

    public static int _۟ۧۡۨ۟(Resources res, int id) {
        return res.getDimensionPixelSize(id);
    }
}
