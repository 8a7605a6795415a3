/*
 * Checks ScreenUtils and SizeFormatter against the fixed device set by the Config qualifiers: 360
 * by 640 dp at xxhdpi. That is a density of 3, so the screen is 1080 by 1920 pixels. Every
 * expected conversion below follows from that factor of 3.
 */
package com.fenmetra.feature.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenUtilsTest {

    @Test
    public void convertsBetweenDpAndPx() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(10f, ScreenUtils.pxToDp(30f, context), 0f);
        assertEquals(30f, ScreenUtils.dpToPx(10f, context), 0f);
        // 9.8 dp times 3 is 29.4, which becomes 29, and 44 px divided by 3 is about 14.67, which
        // becomes 15. So both integer conversions round to nearest rather than truncate.
        assertEquals(29, ScreenUtils.dpToPxInt(context, 9.8f));
        assertEquals(15, ScreenUtils.pxToDpInt(context, 44f));
        assertEquals(30, ScreenUtils.scaleToPx(context, 10));
        assertEquals(3f, ScreenUtils.getDensity(context), 0f);
        // A null context gives a density of 0 rather than an exception.
        assertEquals(0f, ScreenUtils.getDensity(null), 0f);
    }

    @Test
    public void measuresTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(1080, ScreenUtils.getScreenWidth(context));
        assertEquals(1920, ScreenUtils.getScreenHeight(context));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Width and height are matched in order, so the swapped pair 1920 by 1080 fails.
        assertTrue(ScreenUtils.isScreenSize(activity, 1080, 1920));
        assertFalse(ScreenUtils.isScreenSize(activity, 1920, 1080));
    }

    @Test
    public void formatsRatiosAsPercentages() {
        assertEquals(25f, SizeFormatter.ratio(1, 4), 0f);
        // 1 of 3 is about 33.33 percent, shown with two decimals. 1 of 4 is exactly 25 and is
        // shown with no decimal part.
        assertEquals("33.33", SizeFormatter.formatRatio(1, 3));
        assertEquals("25", SizeFormatter.formatRatio(1, 4));
        // A zero denominator gives positive infinity through float division rather than an
        // exception.
        assertEquals(Float.POSITIVE_INFINITY, SizeFormatter.ratio(1, 0), 0f);
    }
}
