/*
 * Identifies the current process in three ways: by comparing the context's process name with names
 * obtained for the current pid, by reading a per-pid file as text, and by searching the
 * running-process list for a pid. The methods are independent static helpers with no shared state.
 * When a lookup fails, readCmdline and findProcess return the default value from SetAppender
 * instead of throwing.
 */
package com.fenmetra.feature.crypto;

import common.runtime.process.AssetOpener;

import android.app.ActivityManager;
import android.content.Context;
import android.location.CommonCalls;
import android.net.wifi.IteratorCalls;
import android.os.ObserverCalls;

import androidx.core._u317.LabelCalls;
import androidx.versionedparcelable.ListSearch;

import com.fenmetra.apkinfo.process.ReflectHelper;
import com.fenmetra.core.hook.process.ProcessInfoReader;
import com.fenmetra.core.reflect.ReflectionUtils;
import com.fenmetra.feature.webview.util.ApplicationInfoHelper;
import com.fenmetra.feature.webview.util.ClassNames;
import com.fenmetra.feature.support.ArrayIndexer;
import com.fenmetra.feature.BuilderUtils;
import com.fenmetra.feature.ann.Dex2C;
import com.fenmetra.BuildInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import mirrorb.android.accounts.CompatUtils;
import mirrorb.android.bluetooth.ContextBridge;
import mirrorb.android.content.res.ResourceHelper;
import mirrorb.android.graphics.drawable.ProcessLister;
import mirrorb.android.hardware.location.ExceptionWrapper;
import mirrorb.android.rms.resource.CompatHelper;
import mirrorb.android.service.persistentdata.PersistentDataHelper;
import mirrorb.android.telephony.SetAppender;
import mirrorb.oem.ClassReflector;
import mirrorb.oem.StreamCloser;

@Dex2C
public class ProcessProbe {
    private static final String TAG = "";

    // True when the context's process name matches the name resolved for this pid, else whether it matches the expected name.
    public static boolean checkProcess(Context context) {
        int pid = ReflectionUtils.getMyPid();
        String processName = PersistentDataHelper.getProcessName(context);
        // The pid-based name is tried first, and the expected name from ContextBridge is consulted
        // only when that comparison fails, so either match yields true.
        boolean matches = BuildInfo.matches(processName, ReflectHelper.resolveName(context, pid));
        if (matches) {
            return true;
        }
        return BuildInfo.matches(processName, ContextBridge.getExpectedName());
    }

    // Reads the file whose path is built around the current pid; returns the default value when reading fails.
    public static String readCmdline() {
        CompatUtils.unwrap(ObserverCalls.readStartText());
        String content = SetAppender.getDefaultValue();
        // Declared outside the try so the finally block can close it; it stays null if opening the
        // file or building the reader throws.
        BufferedReader bufferedReader = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // The path is the prefix text, then the pid in decimal, then the suffix text, so pid
            // 1234 yields prefix + "1234" + suffix.
            ClassReflector.append(stringBuilder, CompatUtils.unwrap(ExceptionWrapper.getProcPath()));
            CompatHelper.appendInt(stringBuilder, ReflectionUtils.getMyPid());
            ClassReflector.append(stringBuilder, CompatUtils.unwrap(PersistentDataHelper.getSuffix()));
            String path = ListSearch.textOf(stringBuilder);
            FileInputStream fileInputStream = new FileInputStream(path);
            String charset = CompatUtils.unwrap(IteratorCalls.charsetName());
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder text = new StringBuilder();
            int character;
            // The loop ends at the first value that is not positive, so a zero character stops the
            // text just as a negative end-of-stream marker does.
            while ((character = ClassNames.readChar(bufferedReader)) > 0) {
                BuilderUtils.appendChar(text, (char) character);
            }
            // content is replaced only after the loop finishes, so a failure partway through the
            // read returns the default value rather than partial text.
            content = ListSearch.textOf(text);
        } catch (Throwable throwable) {
            CompatUtils.unwrap(LabelCalls.readFailedText());
        } finally {
            if (bufferedReader != null) {
                try {
                    // An error while closing is ignored and does not change the returned text.
                    StreamCloser.close(bufferedReader);
                } catch (IOException iOException) {
                }
            }
        }
        return content;
    }

    // Returns the process name of the running process with the given pid, or the default value.
    public static String findProcess(Context context, int pid) {
        String processName = SetAppender.getDefaultValue();
        List list;
        // Any Throwable while getting the service or its process list, including a failed cast to
        // ActivityManager, returns the default name.
        try {
            list = ProcessLister.getRunningProcesses((ActivityManager) ContextBridge.getSystemService(context,
                    CompatUtils.unwrap(ArrayIndexer.getServiceName())));
        } catch (Throwable throwable) {
            CompatUtils.unwrap(ListSearch.listFailedText());
            return processName;
        }
        // An empty list has nothing to match, so the default is returned without iterating.
        if (CommonCalls.isEmpty(list)) {
            return processName;
        }
        Iterator iterator = IteratorCalls.iterator(list);
        while (ApplicationInfoHelper.hasNext(iterator)) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) ResourceHelper.next(iterator);
            // Null entries are skipped, and the first entry whose pid equals the argument wins, so
            // later duplicates are never examined.
            if (runningAppProcessInfo != null && ProcessInfoReader.getPid(runningAppProcessInfo) == pid) {
                processName = AssetOpener.getProcessName(runningAppProcessInfo);
                return processName;
            }
        }
        // Reached when no entry matches, leaving the default value.
        return processName;
    }
}
