package com.fenmetra.feature.webview.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import java.util.Iterator;

public class ApplicationInfoHelper {
    // Hidden string: stays empty.
    public static String getKeyguardServiceKey() {
        return "";
    }

    public static DisplayMetrics getDisplayMetrics(Resources res) {
        return res.getDisplayMetrics();
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }
}
