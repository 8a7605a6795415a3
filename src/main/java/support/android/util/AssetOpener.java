/*
 * Returns the PackageManager of the given Context, which is used to query installed packages.
 */
package support.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AssetOpener {
    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }
}
