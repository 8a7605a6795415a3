package com.fenmetra.core;

import android.content.pm.PackageInfo;
import com.fenmetra.core.utils.Mapper;

public class ReflectUtils {
    public static Object apply(Mapper mapper, Object a) {
        return mapper.map(a);
    }

    public static String[] getPermissions(PackageInfo packageInfo) {
        return packageInfo.requestedPermissions;
    }
}
