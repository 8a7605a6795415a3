/*
 * Converts between dp and pixels, reads screen, display and status-bar sizes, and shows or hides
 * the soft keyboard. Each method stands alone and gets its inputs afresh from a Context, View or
 * Activity, through Resources and DisplayMetrics or a system service found by a resolved name.
 * Several methods pick a code path by SDK level. The status-bar lookup builds a Class and instance
 * through the two gated reflection methods at the end. No state is kept between calls.
 */
package com.fenmetra.feature.crypto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.CloseHelper;
import android.graphics.Point;
import android.location.CommonCalls;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.fenmetra.BuildInfo;
import com.fenmetra.common.util.ScreenInfo;
import com.fenmetra.feature.dialog.FeatureHelper;
import com.fenmetra.feature.dialog.ReflectionHelper;
import com.fenmetra.feature.model.util.ConfigIndexSource;
import com.fenmetra.feature.util.ArrayIndexer;
import com.fenmetra.feature.webview.CryptoHelper;
import com.fenmetra.feature.webview.ReflectHelper;
import com.fenmetra.feature.webview.util.ApplicationInfoHelper;
import com.fenmetra.feature.webview.util.ClassNames;
import com.px.DisplayMetricsHelper;

import mirrorb.LongHelper;
import mirrorb.android.accounts.CompatUtils;
import mirrorb.android.bluetooth.SystemServiceHelper;
import mirrorb.android.content.pm.CompatHelper;
import mirrorb.android.content.res.ResourceHelper;
import mirrorb.android.hardware.location.ExceptionWrapper;
import mirrorb.android.rms.resource.DisplayCompat;
import mirrorb.android.service.notification.NotificationHelper;
import mirrorb.android.service.persistentdata.PersistentDataHelper;
import mirrorb.com.android.internal.telecom.TelecomHelper;
import mirrorb.libcore.io.ClassGetter;

import org.lsposed.hiddenapibypass.ScreenCalls;
import org.lsposed.hiddenapibypass.library.RuntimeCalls;
import org.lsposed.hiddenapibypass.library.ViewCalls;

public class ScreenUtils {

    private static final String TAG = "UtilsScreen";

    /**
     * Divides by densityDpi/160 rather than by the density field, so a 480 dpi screen gives dpu
     * 3.0 and 90 px becomes 30 dp. The float result is not rounded.
     */
    public static float pxToDp(float px, Context context) {
        Resources res = ReflectiveCalls.getResources(context);
        DisplayMetrics dm = ApplicationInfoHelper.getDisplayMetrics(res);
        int densityDpi = ScreenInfo.getDensityDpi(dm);
        // The float literal keeps the division in floating point, so 420 dpi yields 2.625 rather
        // than the integer 2.
        float dpu = densityDpi / 160.0F;
        return px / dpu;
    }

    /**
     * Rounds half up by adding 0.5 before the cast. For example, 10 dp at density 2.75 is 27.5,
     * plus 0.5 is 28.0, which gives 28. Negative input truncates toward zero instead, so -10 dp
     * gives -27.
     */
    public static int dpToPxInt(Context context, float dp) {
        Resources res = ReflectiveCalls.getResources(context);
        DisplayMetrics dm = ApplicationInfoHelper.getDisplayMetrics(res);
        float density = DisplayMetricsHelper.getDensity(dm);
        return (int) (dp * density + 0.5F);
    }

    /**
     * The service name is resolved from a key before the lookup. The cast assumes the service
     * returned is a KeyguardManager.
     */
    public static boolean isKeyguardLocked(Context context) {
        String serviceKey = ApplicationInfoHelper.getKeyguardServiceKey();
        String serviceName = CompatUtils.resolveName(serviceKey);
        KeyguardManager km = (KeyguardManager) SystemServiceHelper.getSystemService(context, serviceName);
        // true while the keyguard is showing
        return CompatHelper.isKeyguardLocked(km);
    }

    /**
     * Returns 0 for a null context or any exception, so a caller that divides by the result must
     * check for zero first.
     */
    public static float getDensity(Context context) {
        float density = 0.0F;
        if (context == null) {
            return density;
        }
        try {
            density = DisplayMetricsHelper.getDensity(
                    ApplicationInfoHelper.getDisplayMetrics(ReflectiveCalls.getResources(context)));
        } catch (Exception e) {
            // density stays 0 when the metrics cannot be read
        }
        return density;
    }

    /**
     * Uses the View's own context and window token. Flags 0 hides the keyboard without any
     * condition, and nothing happens if the manager is null.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) SystemServiceHelper.getSystemService(ResourceHelper.getContext(view),
                CompatUtils.resolveName(ReflectionHelper.getInputMethodServiceName()));
        if (imm != null) {
            PersistentDataHelper.hideSoftInputFromWindow(imm, CompatUtils.getWindowToken(view), 0);
        }
    }

    /**
     * Reads the status-bar resource id from a field of a reflectively loaded class on a fresh
     * instance. The id is parsed from the field's string form and then turned into pixels. Any
     * exception along the way is logged and the fixed 38 is returned.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class dimenClass = findClass(CompatUtils.resolveName(ClassNames.getCoreClassName()));
            Object result = newInstanceOf(dimenClass);
            // The field value is turned into a string and parsed as an int, so it must hold a
            // plain integer resource id, or a NumberFormatException sends control to the fallback.
            int resourceId = CommonCalls.parseInt(TelecomHelper.stringValue(ExceptionWrapper.getFieldValue(
                    ReflectHelper.getField(dimenClass, CompatUtils.resolveName(ScreenCalls.statusBarFieldName())), result)));
            return RuntimeCalls.getDimensionPixelSize(ReflectiveCalls.getResources(context), resourceId);
        } catch (Exception e) {
            ClassGetter.logError(e);
            // fallback height in pixels
            return 38;
        }
    }

    /**
     * Mirrors pxToDp by multiplying by densityDpi/160. At 320 dpi, 12 dp gives 24.0 px, with no
     * rounding.
     */
    public static float dpToPx(float dp, Context context) {
        Resources res = ReflectiveCalls.getResources(context);
        DisplayMetrics dm = ApplicationInfoHelper.getDisplayMetrics(res);
        int densityDpi = ScreenInfo.getDensityDpi(dm);
        float dpu = densityDpi / 160.0F;
        return dp * dpu;
    }

    /**
     * 100 px at density 3 gives 33.33, plus 0.5 is 33.83, which truncates to 33.
     */
    public static int pxToDpInt(Context context, float px) {
        Resources res = ReflectiveCalls.getResources(context);
        DisplayMetrics dm = ApplicationInfoHelper.getDisplayMetrics(res);
        float density = DisplayMetricsHelper.getDensity(dm);
        return (int) (px / density + 0.5F);
    }

    /**
     * Fills the caller's Point when one is given, so no allocation happens, or else creates a new
     * one. The same Point is always returned.
     */
    @SuppressLint("NewApi")
    public static Point getRealScreenSize(Context context, Point point) {
        WindowManager windowManager = (WindowManager) SystemServiceHelper.getSystemService(context,
                CompatUtils.resolveName(PersistentDataHelper.getWindowServiceName()));
        if (point == null) {
            point = new Point();
        }
        Display display = CryptoHelper.getDefaultDisplay(windowManager);
        // From API 13 on, the size comes from the helper's getSize. Older levels read the width
        // and height separately.
        if (ReflectHelper.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            com.fenmetra.core.hook.util.ReflectHelper.getSize(display, point);
            return point;
        }
        point.x = ViewCalls.getWidth(display);
        point.y = ConfigIndexSource.getHeight(display);
        return point;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, usually the main thread. The wrapped View runs after delayMillis.
     */
    public static void postDelayed(View view, long delayMillis) {
        Handler handler = new Handler();
        ViewRunnable viewRunnable = new ViewRunnable(view);
        CommonCalls.postDelayed(handler, viewRunnable, delayMillis);
    }

    /**
     * Both dimensions must match exactly. Above API 16 the real display metrics are compared, and
     * at 16 or lower the values come from the Activity's screen width and height.
     */
    public static boolean isScreenSize(Activity activity, int width, int height) {
        if (ReflectHelper.getSdkInt() > Build.VERSION_CODES.JELLY_BEAN) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = CryptoHelper.getDefaultDisplay(ConfigIndexSource.getWindowManager(activity));
            DisplayCompat.getRealMetrics(display, metrics);
            return ReflectHelper.getWidthPixels(metrics) == width
                    && FeatureHelper.getHeightPixels(metrics) == height;
        }
        return ScreenInfo.getScreenWidth(activity) == width
                && DisplayCompat.getScreenHeight(activity) == height;
    }

    /**
     * DP to pixels int.
     * @param dp the dp value
     * @return the int
     */
    public static int scaleToPx(Context context, int dp) {
        Resources res = ReflectiveCalls.getResources(context);
        DisplayMetrics dm = ApplicationInfoHelper.getDisplayMetrics(res);
        float density = DisplayMetricsHelper.getDensity(dm);
        // Rounds to nearest like dpToPxInt.
        return (int) (dp * density + 0.5F);
    }

    /**
     * Uses the Resources' DisplayMetrics, not the Display itself, so it can differ from
     * getRealSize.
     */
    public static int getScreenHeight(Context context) {
        return FeatureHelper.getHeightPixels(ApplicationInfoHelper.getDisplayMetrics(ReflectiveCalls.getResources(context)));
    }

    public static int getScreenWidth(Context context) {
        return ReflectHelper.getWidthPixels(ApplicationInfoHelper.getDisplayMetrics(ReflectiveCalls.getResources(context)));
    }

    /**
     * Takes x from a fresh Point, since null is passed in.
     */
    public static int getRealWidth(Context context) {
        return LongHelper.getX(ScreenCalls.getRealScreenSize(context, null));
    }

    /**
     * Returns (0, 0) below API 14. From 17 on, the helper fills the real size. At 14 to 16, two
     * Display methods named by resolved strings are invoked reflectively.
     */
    public static Point getRealSize(Context context) {
        WindowManager windowManager = (WindowManager) SystemServiceHelper.getSystemService(context,
                CompatUtils.resolveName(PersistentDataHelper.getWindowServiceName()));
        Display display = CryptoHelper.getDefaultDisplay(windowManager);
        Point point = new Point();
        if (ReflectHelper.getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetricsHelper.getRealSize(display, point);
        } else if (ReflectHelper.getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // If the width call succeeds and the height call throws, x is kept and y stays 0.
            try {
                point.x = BuildInfo.toInt((Integer) ReflectHelper.invoke(ConfigIndexSource.getMethod(Display.class,
                        CompatUtils.resolveName(ScreenInfo.getWidthMethodName()), new Class[0]), display, new Object[0]));
                point.y = BuildInfo.toInt((Integer) ReflectHelper.invoke(ConfigIndexSource.getMethod(Display.class,
                        CompatUtils.resolveName(NotificationHelper.getHeightMethodName()), new Class[0]), display, new Object[0]));
            } catch (Exception e) {
                // keep whatever was read before the failure
            }
        }
        return point;
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) SystemServiceHelper.getSystemService(ResourceHelper.getContext(view),
                CompatUtils.resolveName(ReflectionHelper.getInputMethodServiceName()));
        if (imm != null) {
            ViewCalls.showSoftInput(imm, view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 获取全面屏的补偿量
     */
    public static Point getDisplayOffset(Context context) {
        // Compares the real screen height with the display height from ArrayIndexer.
        Point screenSize = ScreenCalls.getRealScreenSize(context, null);
        Point displaySize = ArrayIndexer.getDisplaySize(context);
        int screenHeight = com.fenmetra.core.hook.util.ReflectHelper.getY(screenSize);
        int displayHeight = com.fenmetra.core.hook.util.ReflectHelper.getY(displaySize);
        // Only a shortfall counts. For example, screen 2340 and display 2400 give (screen width,
        // 60). When the heights are equal or the screen is taller, the result is (0, 0).
        if (screenHeight < displayHeight) {
            return new Point(LongHelper.getX(screenSize),
                    com.fenmetra.core.hook.util.ReflectHelper.getY(displaySize)
                            - com.fenmetra.core.hook.util.ReflectHelper.getY(screenSize));
        }
        return new Point();
    }

    /**
     * Reads the y of a fresh Point, the counterpart of getRealWidth.
     */
    public static int getRealHeight(Context context) {
        return com.fenmetra.core.hook.util.ReflectHelper.getY(ScreenCalls.getRealScreenSize(context, null));
    }

    // Looks the class up only while the gate value is not positive; otherwise null.
    public static Class findClass(Object className) throws ClassNotFoundException {
        if (CloseHelper.findClassFlag() <= 0) {
            // The cast needs className to be a String, or a ClassCastException is thrown. A lookup
            // failure propagates as ClassNotFoundException.
            return ReflectionHelper.forName((String) className);
        }
        return null;
    }

    // Instantiates the class only while the gate value is positive; otherwise null.
    public static Object newInstanceOf(Object clazz)
            throws IllegalAccessException, InstantiationException {
        if (CompatUtils.getInstantiationFlag() > 0) {
            // Needs clazz to be a Class with an accessible no-argument constructor. Instantiation
            // and access errors propagate to the caller, and getStatusBarHeight catches them.
            return ((Class) clazz).newInstance();
        }
        return null;
    }
}
