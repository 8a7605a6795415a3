package androidx.core.graphics.drawable;

import android.content.pm.ActivityInfo;
import java.util.Map;

public class _u6e3u6e6u6e6u6e7 {
    public static Object _۟ۧ۟۠(Map.Entry entry) {
        return entry.getValue();
    }

    public static String ۥۦۥۧ(ActivityInfo activityInfo) {
        return activityInfo.name;
    }
}
