/*
 * Loads a drawable for a link through a file cache and hands the drawable, or an error, to a
 * BaseObserver. load schedules lambdaLoad through ReflectionUtils.execute. lambdaLoad calls
 * loadFile, which builds the cache file from the link. A fresh, non-empty cached copy is decoded
 * through decodeDrawable and readDrawable. Otherwise the file is deleted and FeatureHelper.fetch
 * is started with a FileSubscriber that holds this manager, the listener and the file. The single
 * instance is created lazily, and every read of it goes through peekInstance.
 */
package com.fenmetra.feature.callbacks;

import support.drawable.assets.AssetOpener;

import android.graphics.drawable.Drawable;
import android.location.CommonCalls;
import android.net.wifi.IteratorCalls;
import android.os.ObserverCalls;

import com.fenmetra.BuildInfo;
import com.fenmetra.base.util.ResultHelper;
import com.fenmetra.core.FileTimes;
import com.fenmetra.core.compat.CompatHelper;
import com.fenmetra.core.reflect.ReflectionUtils;
import com.fenmetra.feature.crypto.observer.BaseObserver;
import com.fenmetra.feature.model.info.VersionInfo;
import com.fenmetra.feature.webview.task.ClassNames;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import mirrorb.FilePaths;
import mirrorb.android.accounts.CompatUtils;
import mirrorb.android.app.backup.BackupReflectionHelper;
import mirrorb.android.app.job.FileStats;
import mirrorb.android.content.pm.PackageTexts;
import mirrorb.android.content.res.ResourceHelper;
import mirrorb.android.hardware.display.FeatureHelper;
import mirrorb.android.service.persistentdata.PersistentDataHelper;
import mirrorb.com.android.internal.telecom.CacheDirs;
import mirrorb.libcore.io.PathNames;

import org.lsposed.hiddenapibypass.library.RuntimeCalls;

public class DrawableManager {

    public static final String TAG = "DrawableManager";

    /**
     * Resolving the cache file and checking that it exists sit in their own try, so a failure
     * there reports the failure text to the listener and returns before any download starts.
     */
    private void loadFile(String link, BaseObserver listener) {
        File file;
        boolean exists;
        try {
            file = new File(CacheDirs.resolve(PathNames.cacheDirName()), BuildInfo.fileNameFor(link));
            exists = CommonCalls.exists(file);
        } catch (Exception e) {
            ObserverCalls.onError(listener, new Exception(CompatUtils.text(PackageTexts.failureText())));
            return;
        }

        String tag = CompatUtils.text(ResourceHelper.tagText());
        try {
            if (exists) {
                long length = FileStats.length(file);
                // A zero-length file counts as missing and falls through to a fresh download.
                if (length > 0) {
                    // For example, a file modified 100000 ms ago has age 100000, below 259200000,
                    // so it is decoded instead of fetched again.
                    long age = RuntimeCalls.currentTimeMillis() - FileTimes.lastModified(file);
                    // a cached file younger than three days is used as is
                    if (age < 259200000L) {
                        VersionInfo.record(tag, CompatUtils.text(BuildInfo.cacheHitText()));
                        ResultHelper.deliver(listener, decodeDrawable(this, file));
                        return;
                    }
                }
            }

            VersionInfo.record(tag, CompatUtils.text(CompatHelper.downloadText()));
            // The stale or empty file is removed first, so the fetch, started at attempt 0, writes
            // into an empty path.
            PersistentDataHelper.delete(file);
            FeatureHelper.fetch(link, FilePaths.pathOf(file), 0, new FileSubscriber(this, listener, file));
        } catch (Exception e) {
            ObserverCalls.onError(listener, new Exception(CompatUtils.text(PackageTexts.failureText())));
        }
    }


    private static DrawableManager instance;


    public static DrawableManager getInstance(){
        // The check repeats inside the lock, so a thread that waited for the lock does not replace
        // a manager another thread has just made.
        if (peekInstance() == null){
            synchronized (DrawableManager.class){
                if (peekInstance() == null){
                    instance = new DrawableManager();
                }
            }
        }
        return peekInstance();
    }


    /**
     * Returns null when opening or decoding throws an IOException; other exceptions reach the
     * caller.
     */
    private Drawable readDrawable(File file) {
        Drawable drawable  = null;
        try (FileInputStream stream = new FileInputStream(file)) {
            drawable = com.fenmetra.feature.dialog.FeatureHelper.decodeStream(stream, AssetOpener.options(file));
        } catch  (IOException e) {
            // an unreadable file yields no drawable
        }
        return drawable;
    }

    /**
     * Returns null without reading when stateCode is zero or above; otherwise it casts its
     * arguments and reads the file.
     */
    public static Drawable decodeDrawable(Object manager, Object file) {
        if (BackupReflectionHelper.stateCode() < 0) {
            return ((DrawableManager) manager).readDrawable((File) file);
        }
        return null;
    }

    /**
     * Does nothing unless stateCode is negative.
     */
    public static void lambdaLoad(Object instance, Object url, Object listener) {
        if (ResultHelper.stateCode() < 0) {
            ((DrawableManager) instance).loadFile((String) url, (BaseObserver) listener);
        }
    }

    /**
     * Returns null while peekFlag is above zero, and getInstance then returns null as well.
     */
    public static DrawableManager peekInstance() {
        if (IteratorCalls.peekFlag() <= 0) {
            return instance;
        }
        return null;
    }


    public void load(String url, final BaseObserver<Drawable> listener) {
        // The listener goes to BackupReflectionHelper.wrap, while loadFile receives the callback
        // argument that the created lambda is invoked with.
        ReflectionUtils.execute(BackupReflectionHelper.wrap(ClassNames.create(callback -> lambdaLoad(this, url, callback)), listener));
    }
}
