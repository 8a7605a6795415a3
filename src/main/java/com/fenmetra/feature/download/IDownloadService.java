package com.fenmetra.feature.download;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

public class IDownloadService {
    public static ActivityInfo[] getActivities(PackageInfo packageInfo) {
        return packageInfo.activities;
    }
}
