package com.fenmetra.core.hook.process;

import android.app.ActivityManager;

public class ProcessInfoReader {
    public static int getPid(ActivityManager.RunningAppProcessInfo info) {
        return info.pid;
    }
}
