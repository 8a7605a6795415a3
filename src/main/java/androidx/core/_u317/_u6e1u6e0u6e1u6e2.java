package androidx.core._u317;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class _u6e1u6e0u6e1u6e2 {
    public static Long ۥۣۦۣ(long value) {
        return Long.valueOf(value);
    }

    public static CharSequence _ۣ۟ۤ۠ۨ(ApplicationInfo appInfo, PackageManager pm) {
        return appInfo.loadLabel(pm);
    }

    // Hidden string: stays empty.
    public static String _۟۟ۨ۠ۤ() {
        return "";
    }
}
