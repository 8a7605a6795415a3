package androidx.core.graphics.drawable;

import android.content.pm.ActivityInfo;
import java.util.Map;

public class EntryCalls {
    public static Object getValue(Map.Entry entry) {
        return entry.getValue();
    }

    public static String nameOf(ActivityInfo activityInfo) {
        return activityInfo.name;
    }
}
