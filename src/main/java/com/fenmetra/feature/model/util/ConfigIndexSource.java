package com.fenmetra.feature.model.util;

import android.app.Activity;
import android.view.Display;
import android.view.WindowManager;
import java.lang.reflect.Method;

public class ConfigIndexSource {
    public static int getHeight(Display display) {
        return display.getHeight();
    }

    public static WindowManager getWindowManager(Activity activity) {
        return activity.getWindowManager();
    }

    public static Method getMethod(Class cls, String name, Class[] types) throws NoSuchMethodException {
        return cls.getMethod(name, types);
    }
}
