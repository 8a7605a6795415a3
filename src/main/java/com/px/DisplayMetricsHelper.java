package com.px;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DisplayMetricsHelper {
    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }

    public static float getDensity(DisplayMetrics metrics) {
        return metrics.density;
    }

    public static void getRealSize(Display display, Point point) {
        display.getRealSize(point);
    }
}
