package com.fenmetra.feature.webview.support;

import android.util.Pair;

public class ClassNames {
    public static Object first(Pair pair) {
        return pair.first;
    }
}
