package androidx.core._u317;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class LabelCalls {
    public static Long boxLong(long value) {
        return Long.valueOf(value);
    }

    public static CharSequence loadLabel(ApplicationInfo appInfo, PackageManager pm) {
        return appInfo.loadLabel(pm);
    }

    // Hidden string: stays empty.
    public static String readFailedText() {
        return "";
    }
}
