package mirrorb.android.graphics.drawable;

import android.util.DisplayMetrics;

public class DensityHelper {
    public static float getScaledDensity(DisplayMetrics metrics) {
        return metrics.scaledDensity;
    }
}
