package com.fenmetra.feature.model.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import com.fenmetra.core.utils.CollectionUtils;

public class ConfigIndexSource {
    public static boolean isEmpty(SparseIntArray array) {
        return CollectionUtils.isEmptySparseIntArray(array);
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String archivePath, int flags) {
        return pm.getPackageArchiveInfo(archivePath, flags);
    }

    public static Drawable loadIcon(ApplicationInfo appInfo, PackageManager pm) {
        return appInfo.loadIcon(pm);
    }
}
