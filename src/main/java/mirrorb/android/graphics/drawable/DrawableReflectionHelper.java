/*
 * Logs any Throwable at error level under a fixed tag, with the message "failed" followed by its
 * stack trace.
 */
package mirrorb.android.graphics.drawable;

import android.util.Log;

public class DrawableReflectionHelper {
    private static final String TAG = "DrawableReflectionHelper";

    public static void logThrowable(Throwable t) {
        Log.e(TAG, "failed", t);
    }
}
