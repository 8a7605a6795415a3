package com.fenmetra.feature.webview;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectHelper {
    private static final String TAG = "ReflectHelper";

    public static Class superclassOf(Class cls) {
        return cls.getSuperclass();
    }

    public static int getVersionCode(PackageInfo packageInfo) {
        return packageInfo.versionCode;
    }

    public static void logException(Exception e) {
        Log.e(TAG, "failed", e);
    }

    public static Field getField(Class cls, String name) throws NoSuchFieldException {
        return cls.getField(name);
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getWidthPixels(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }

    public static Object invoke(Method method, Object target, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        return method.invoke(target, args);
    }
}
