/*
 * Reports whether the keyguard is locked by asking the given KeyguardManager.
 */
package mirrorb.android.content.pm;

import android.app.KeyguardManager;

public class CompatHelper {
    public static boolean isKeyguardLocked(KeyguardManager km) {
        return km.isKeyguardLocked();
    }
}
