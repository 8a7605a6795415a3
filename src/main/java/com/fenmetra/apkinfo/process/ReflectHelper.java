package com.fenmetra.apkinfo.process;

import android.content.Context;
import com.fenmetra.feature.crypto.ProcessProbe;

public class ReflectHelper {
    public static String resolveName(Context context, int pid) {
        return ProcessProbe.findProcess(context, pid);
    }
}
