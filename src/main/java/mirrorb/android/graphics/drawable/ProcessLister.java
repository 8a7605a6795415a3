/*
 * Returns the running app processes reported by the given ActivityManager, passing on whatever
 * list it gives.
 */
package mirrorb.android.graphics.drawable;

import android.app.ActivityManager;
import java.util.List;

public class ProcessLister {
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(ActivityManager am) {
        return am.getRunningAppProcesses();
    }
}
