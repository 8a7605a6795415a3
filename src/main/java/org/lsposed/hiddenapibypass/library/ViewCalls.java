/*
 * View and text helpers that combine three ints through CollectionUtils, pick an app label, turn
 * text into a String, read a display width, and ask the input method to show the keyboard for a
 * view.
 */
package org.lsposed.hiddenapibypass.library;

import android.content.pm.ApplicationInfo;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.fenmetra.core.utils.CollectionUtils;

public class ViewCalls {
    public static int combineInts(int a, int b, int c) {
        // The tests give combineInts(5, 0, 3) as 3 and combineInts(-5, 0, 3) as 0.
        return CollectionUtils.combineInts(a, b, c);
    }

    // Hidden string: stays empty.
    public static String downloadFailedText() {
        return "";
    }

    /**
     * The label the ApplicationInfo carries, else its package name.
     */
    public static String appLabel(ApplicationInfo appInfo) {
        // nonLocalizedLabel holds only a label given as literal text; a label given as a resource
        // leaves it null, and then the package name is returned.
        return appInfo.nonLocalizedLabel != null ? appInfo.nonLocalizedLabel.toString() : appInfo.packageName;
    }

    public static String textOf(CharSequence text) {
        return text.toString();
    }

    public static int getWidth(Display display) {
        return display.getWidth();
    }

    public static boolean showSoftInput(InputMethodManager imm, View view, int flags) {
        return imm.showSoftInput(view, flags);
    }
}
