package com.fenmetra.core.hook.util;

import android.graphics.Point;
import android.view.Display;

public class ReflectHelper {
    public static void getSize(Display display, Point point) {
        display.getSize(point);
    }

    public static int getY(Point point) {
        return point.y;
    }
}
