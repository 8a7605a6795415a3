package com.fenmetra.feature.dialog.support;

import android.util.Pair;

public class CharAccess {
    public static Pair newPair(Object a, Object b) {
        return Pair.create(a, b);
    }
}
