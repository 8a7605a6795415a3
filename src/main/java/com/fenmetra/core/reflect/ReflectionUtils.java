package com.fenmetra.core.reflect;

import android.os.Process;
import android.util.Log;

public class ReflectionUtils {
    private static final String TAG = "ReflectionUtils";

    /**
     * Runs the task on a background thread of its own.
     */
    public static void execute(Runnable runnable) {
        new Thread(runnable).start();
    }

    public static int getMyPid() {
        return Process.myPid();
    }

    public static void report(Throwable e) {
        Log.e(TAG, "failed", e);
    }

    public static void logError(Throwable t) {
        Log.e(TAG, "failed", t);
    }
}
