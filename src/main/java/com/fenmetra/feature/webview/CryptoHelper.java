package com.fenmetra.feature.webview;

import android.util.SparseIntArray;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collection;

public class CryptoHelper {
    public static boolean containsAll(Collection a, Collection b) {
        return a.containsAll(b);
    }

    public static int keyAt(SparseIntArray array, int i) {
        return array.keyAt(i);
    }

    public static String substring(String s, int from) {
        return s.substring(from);
    }

    public static Display getDefaultDisplay(WindowManager windowManager) {
        return windowManager.getDefaultDisplay();
    }
}
