package com.fenmetra.feature.util;

import android.content.Context;
import android.graphics.Point;
import com.fenmetra.feature.crypto.ScreenUtils;

public class ArrayIndexer {
    public static Point getDisplaySize(Context context) {
        return ScreenUtils.getRealSize(context);
    }
}
