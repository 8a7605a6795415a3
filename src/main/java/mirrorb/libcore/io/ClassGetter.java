/*
 * Emptiness checks for arrays and strings through CollectionUtils, a CharSequence length, and
 * error logging of an Exception under a fixed tag.
 */
package mirrorb.libcore.io;

import android.util.Log;
import com.fenmetra.core.utils.CollectionUtils;

public class ClassGetter {
    private static final String TAG = "ClassGetter";

    public static boolean isEmpty(Object[] array) {
        return CollectionUtils.isEmptyArray(array);
    }

    public static boolean isEmpty(String text) {
        return CollectionUtils.isEmptyText(text);
    }

    public static int length(CharSequence text) {
        // Unlike the two isEmpty checks, this throws NullPointerException on null text.
        return text.length();
    }

    public static void logError(Exception e) {
        Log.e(TAG, "failed", e);
    }
}
