/*
 * Builds a URI from a fixed prefix followed by the caller's target and sets it as the data of an
 * otherwise empty Intent with derived flags. It then starts an activity for that Intent through
 * the given context and reports the outcome as a boolean.
 */
package com.fenmetra.feature.crypto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.IteratorCalls;

import androidx.versionedparcelable.ListSearch;

import com.fenmetra.feature.webview.UriHelper;

import mirrorb.android.accounts.CompatUtils;
import mirrorb.android.content.pm.IntentConstants;
import mirrorb.android.util.UtilBridge;
import mirrorb.com.android.internal.telecom.TelecomHelper;
import mirrorb.oem.ClassReflector;

public class IntentLauncher {
    public static boolean launch(Context context, String target) {
        boolean started = false;
        Intent intent = new Intent();
        StringBuilder stringBuilder = new StringBuilder();
        int flags = 275355766;
        // The literal is boxed into an array and read back before use, so the flags set on the
        // intent are the result of the XOR below, not this literal.
        Object[] objectArray = new Object[]{Integer.valueOf(flags)};
        ClassReflector.append(stringBuilder, CompatUtils.unwrap(IntentConstants.getIntentAction()));
        ClassReflector.append(stringBuilder, target);
        String uriText = ListSearch.textOf(stringBuilder);
        Uri uri = UriHelper.parse(uriText);
        IteratorCalls.setData(intent, uri);
        flags = (Integer) objectArray[0];
        // same as flags ^ 0x699876
        UtilBridge.setFlags(intent, flags & ~0x699876 | ~flags & 0x699876);
        // Any exception from the start call is swallowed and leaves started false, so true only
        // means the call returned without throwing.
        try {
            TelecomHelper.startActivity(context, intent);
            started = true;
        } catch (Exception exception) {
        }
        return started;
    }
}
