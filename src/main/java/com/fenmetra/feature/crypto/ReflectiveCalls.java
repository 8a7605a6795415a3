package com.fenmetra.feature.crypto;

import android.content.Context;
import android.content.res.Resources;
import java.util.List;
import java.util.Map;

public class ReflectiveCalls {
    public static int size(List list) {
        return list.size();
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static Object put(Map map, Object key, Object value) {
        return map.put(key, value);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
