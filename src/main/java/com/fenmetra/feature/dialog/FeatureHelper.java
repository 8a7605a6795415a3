package com.fenmetra.feature.dialog;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import com.fenmetra.core.utils.CollectionUtils;
import java.io.InputStream;
import java.util.LinkedList;

public class FeatureHelper {
    public static Object peekFirst(LinkedList list) {
        return list.peekFirst();
    }

    public static int count(SparseIntArray array) {
        return CollectionUtils.safeSize(array);
    }

    public static Drawable decodeStream(InputStream in, BitmapFactory.Options options) {
        return new BitmapDrawable(Resources.getSystem(), BitmapFactory.decodeStream(in, null, options));
    }

    public static int getHeightPixels(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }
}
