package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;
import java.util.Map;

/**
 * Stand-in for TalkingData's analytics SDK, which no package registry serves.
 * It sends nothing: it logs what it is given under the tag "TalkingData", so a run shows what reached it.
 */
public class TalkingDataSDK {
    static final String TAG = "TalkingData";

    public static void init(Context context, String appId, String channel, String custom) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channel + " custom=" + custom);
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
        Log.i(TAG, "onEvent id=" + eventId + " value=" + value + " params=" + params);
    }

    public static void onLogin(String accountId, TalkingDataProfile profile) {
        Log.i(TAG, "onLogin accountId=" + accountId + " profile=" + profile);
    }

    public static void onRegister(String accountId, TalkingDataProfile profile, String invitationCode) {
        Log.i(TAG, "onRegister accountId=" + accountId + " profile=" + profile + " invitationCode=" + invitationCode);
    }

    public static void onProfileUpdate(TalkingDataProfile profile) {
        Log.i(TAG, "onProfileUpdate profile=" + profile);
    }
}
