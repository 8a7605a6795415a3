package org.lsposed.hiddenapibypass.library;

import android.content.pm.ApplicationInfo;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.fenmetra.core.utils.CollectionUtils;

public class _u6dfu6e5u6e6u6e2u6e5 {
    public static int _ۤۨۦ۠(int a, int b, int c) {
        return CollectionUtils.combineInts(a, b, c);
    }

    // Hidden string: stays empty.
    public static String _۟ۧۥۨۢ() {
        return "";
    }

    /**
     * The label the ApplicationInfo carries, else its package name.
     */
    public static String _ۡ۠ۦۤ(ApplicationInfo appInfo) {
        return appInfo.nonLocalizedLabel != null ? appInfo.nonLocalizedLabel.toString() : appInfo.packageName;
    }

    public static String _ۡۦۤۤ(CharSequence text) {
        return text.toString();
    }

    public static int _ۣۡۤۡ(Display display) {
        return display.getWidth();
    }

    public static boolean _۟۠۟ۡۨ(InputMethodManager imm, View view, int flags) {
        return imm.showSoftInput(view, flags);
    }
}
