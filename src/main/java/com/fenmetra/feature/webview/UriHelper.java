package com.fenmetra.feature.webview;

import android.net.Uri;

public class UriHelper {
    public static Uri parse(String text) {
        return Uri.parse(text);
    }
}
