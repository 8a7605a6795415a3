/*
 * Looks up an Android system service by name from the given Context and returns it untyped.
 */
package mirrorb.android.bluetooth;

import android.content.Context;

public class SystemServiceHelper {
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
