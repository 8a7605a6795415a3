package common.runtime.process;

import android.app.ActivityManager;

public class AssetOpener {
    public static String getProcessName(ActivityManager.RunningAppProcessInfo info) {
        return info.processName;
    }
}
