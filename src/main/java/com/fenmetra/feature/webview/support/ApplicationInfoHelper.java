package com.fenmetra.feature.webview.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.Iterator;

public class ApplicationInfoHelper {
    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    public static ApplicationInfo getApplicationInfo(PackageInfo packageInfo) {
        return packageInfo.applicationInfo;
    }
}
