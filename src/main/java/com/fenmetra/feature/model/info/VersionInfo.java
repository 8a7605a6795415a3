package com.fenmetra.feature.model.info;

import android.util.Log;

public class VersionInfo {
    public static void record(String tag, String text) {
        Log.i(tag, text);
    }
}
