package com.fenmetra.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

public class PackageUtils {
    public static Signature[] getSignatures(PackageInfo packageInfo) {
        return packageInfo.signatures;
    }

    public static int lengthOf(String s) {
        return s.length();
    }
}
