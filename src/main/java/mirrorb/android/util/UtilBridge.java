/*
 * Replaces all of an Intent's flags with the given ones, unlike addFlags, and returns the same
 * Intent for chaining.
 */
package mirrorb.android.util;

import android.content.Intent;

public class UtilBridge {
    public static Intent setFlags(Intent intent, int flags) {
        return intent.setFlags(flags);
    }
}
