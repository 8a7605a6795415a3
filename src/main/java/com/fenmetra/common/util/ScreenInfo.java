package com.fenmetra.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenInfo {
    public static int getDensityDpi(DisplayMetrics metrics) {
        return metrics.densityDpi;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    // Hidden string: stays empty.
    public static String getWidthMethodName() {
        return "";
    }
}
