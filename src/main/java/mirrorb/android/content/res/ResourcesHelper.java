/*
 * Fetches a package's PackageInfo with the given flags from a PackageManager, and also returns an
 * empty tag string.
 */
package mirrorb.android.content.res;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ResourcesHelper {
    public static PackageInfo getPackageInfo(PackageManager pm, String name, int flags) throws PackageManager.NameNotFoundException {
        // NameNotFoundException is thrown when no installed package has that name, so callers must
        // catch or declare it.
        return pm.getPackageInfo(name, flags);
    }

    // Hidden string: stays empty.
    public static String getTag() {
        return "";
    }
}
