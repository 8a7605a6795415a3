/*
 * Reads display sizes: it fills DisplayMetrics with a display's real size and returns the height
 * of an activity's default display.
 */
package mirrorb.android.rms.resource;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayCompat {
    public static void getRealMetrics(Display display, DisplayMetrics metrics) {
        display.getRealMetrics(metrics);
    }

    public static int getScreenHeight(Activity activity) {
        // Unlike getRealMetrics, Display.getHeight may leave out system decoration areas such as
        // the navigation bar.
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }
}
