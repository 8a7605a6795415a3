/*
 * Looks up Android package data either from an archive file path or from an installed package
 * name, most often the context's own package name from PersistentDataHelper, and turns it into a
 * label, icon, version, signature hash or list of names. Each static method gets its own
 * PackageManager from the context, requests a PackageInfo with only the flag it needs (activities,
 * permissions, signatures or configurations) and reads one value from it. No state is shared
 * between calls, so they can be made in any order. Most failures become null, 0, an empty list or
 * a default string, but getAppName, getAppIcon and getArchiveVersionCode catch nothing around the
 * lookup itself.
 */
package com.fenmetra.feature.crypto;

import support.android.util.AssetOpener;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.core._u317.LabelCalls;
import androidx.core.graphics.drawable.EntryCalls;
import androidx.versionedparcelable.ListSearch;

import com.fenmetra.common.util.PackageUtils;
import com.fenmetra.core.ReflectUtils;
import com.fenmetra.core.reflect.ReflectionUtils;
import com.fenmetra.feature.TextUtil;
import com.fenmetra.feature.download.IDownloadService;
import com.fenmetra.feature.model.support.ConfigIndexSource;
import com.fenmetra.feature.webview.ReflectHelper;
import com.fenmetra.feature.webview.support.ApplicationInfoHelper;
import com.fenmetra.BuildInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mirrorb.LongHelper;
import mirrorb.android.accounts.CompatUtils;
import mirrorb.android.app.job.ReflectionHelper;
import mirrorb.android.content.res.ResourcesHelper;
import mirrorb.android.graphics.drawable.DrawableReflectionHelper;
import mirrorb.android.rms.resource.CompatHelper;
import mirrorb.android.service.notification.NotificationHelper;
import mirrorb.android.service.persistentdata.PersistentDataHelper;
import mirrorb.android.telephony.SetAppender;
import mirrorb.android.util.UtilHelper;
import mirrorb.com.android.internal.telecom.TelecomHelper;
import mirrorb.libcore.io.ClassGetter;
import mirrorb.oem.ClassReflector;

import org.lsposed.hiddenapibypass.library.ViewCalls;

public class PackageInfoHelper {
    /**
     * Returns null when no PackageInfo comes back for the path; otherwise the label comes from the
     * ApplicationInfo after its source paths are rewritten.
     */
    public static String getAppName(Context context, String archivePath) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        PackageInfo packageInfo = ConfigIndexSource.getPackageInfo(packageManager, archivePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = ApplicationInfoHelper.getApplicationInfo(packageInfo);
            // The package info here is read from the file at archivePath, not from an installed package,
            // so both source paths are pointed at that file so the label can be resolved from it.
            applicationInfo.sourceDir = archivePath;
            applicationInfo.publicSourceDir = archivePath;
            return ViewCalls.appLabel(applicationInfo);
        }
        return null;
    }

    /**
     * Follows the same lookup and source-path rewrite as getAppName, and returns the icon loaded
     * through the same PackageManager.
     */
    public static Drawable getAppIcon(Context context, String archivePath) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        PackageInfo packageInfo = ConfigIndexSource.getPackageInfo(packageManager, archivePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = ApplicationInfoHelper.getApplicationInfo(packageInfo);
            applicationInfo.sourceDir = archivePath;
            applicationInfo.publicSourceDir = archivePath;
            try {
                return ConfigIndexSource.loadIcon(applicationInfo, packageManager);
            } catch (OutOfMemoryError e) {
                DrawableReflectionHelper.logThrowable(e);
                CompatUtils.logInfo(ResourcesHelper.getTag());
                return null;
            }
        }
        return null;
    }

    /**
     * Joins four values in a fixed order: version name, the ReflectionHelper.getSystemInfo value,
     * version code and the UtilHelper.getSuffix value. Reordering the appends changes the
     * resulting string.
     */
    public static String getPackageDetails(Context context) {
        String details;
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        try {
            String packageName = PersistentDataHelper.getPackageName(context);
            PackageInfo packageInfo = ResourcesHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_ACTIVITIES);
            StringBuilder sb = new StringBuilder();
            ClassReflector.append(sb, LongHelper.getVersionName(packageInfo));
            ClassReflector.append(sb, CompatUtils.logInfo(ReflectionHelper.getSystemInfo()));
            CompatHelper.append(sb, ReflectHelper.getVersionCode(packageInfo));
            ClassReflector.append(sb, CompatUtils.logInfo(UtilHelper.getSuffix()));
            details = ListSearch.textOf(sb);
        } catch (PackageManager.NameNotFoundException e) {
            ReflectHelper.logException(e);
            // A package name that is not found yields the same SetAppender default that
            // getPackageSummary returns.
            details = SetAppender.getDefault();
        }
        return details;
    }

    /**
     * Returns names from the activities entry of the archive's PackageInfo, in array order.
     */
    public static List<String> getActivityNames(Context context, String archivePath) {
        ArrayList<String> arrayList = new ArrayList<>();
        ActivityInfo[] activityInfoArr;
        int length;
        try {
            PackageManager packageManager = AssetOpener.getPackageManager(context);
            activityInfoArr = IDownloadService.getActivities(
                    ConfigIndexSource.getPackageInfo(packageManager, archivePath, PackageManager.GET_ACTIVITIES));
            length = activityInfoArr.length;
        } catch (Throwable th) {
            ReflectionUtils.logError(th);
            return arrayList;
        }
        // Kept as a separate try so names gathered before a failure are kept: if the third of five
        // entries throws, the list holds the first two.
        try {
            for (int i = 0; i < length; i++) {
                UtilHelper.addItem(arrayList, EntryCalls.nameOf(activityInfoArr[i]));
            }
        } catch (Throwable th) {
            ReflectionUtils.logError(th);
        }
        return arrayList;
    }

    /**
     * Returns the label of the context's own installed package as a string. No source paths are
     * rewritten here, unlike getAppName, because the info comes from the installed package, not
     * from an archive file.
     */
    public static String getCurrentAppDescription(Context context) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        try {
            String packageName = PersistentDataHelper.getPackageName(context);
            PackageInfo packageInfo = ResourcesHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = ApplicationInfoHelper.getApplicationInfo(packageInfo);
                try {
                    return ViewCalls.textOf(LabelCalls.loadLabel(applicationInfo, packageManager));
                } catch (OutOfMemoryError e) {
                    CompatUtils.logInfo(ResourcesHelper.getTag());
                    DrawableReflectionHelper.logThrowable(e);
                    return null;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e2) {
            ReflectHelper.logException(e2);
            return null;
        }
    }

    /**
     * The list is filled from the permissions entry of the context's own PackageInfo, fetched with
     * GET_PERMISSIONS, and not from other packages. Any Throwable is logged and the list is
     * returned as it stands.
     */
    public static List<String> getPackageNames(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            PackageManager packageManager = AssetOpener.getPackageManager(context);
            String packageName = PersistentDataHelper.getPackageName(context);
            TelecomHelper.addAll(arrayList,
                    BuildInfo.asList(ReflectUtils.getPermissions(ResourcesHelper.getPackageInfo(packageManager, packageName,
                    PackageManager.GET_PERMISSIONS))));
        } catch (Throwable th) {
            ReflectionUtils.logError(th);
        }
        return arrayList;
    }

    /**
     * The file is reduced to a path string before the lookup. Nothing is caught here, so whatever
     * the lookup or version read throws reaches the caller.
     */
    public static int getArchiveVersionCode(Context context, File file) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        String path = LongHelper.getPath(file);
        PackageInfo packageInfo = ConfigIndexSource.getPackageInfo(packageManager, path, PackageManager.GET_ACTIVITIES);
        return ReflectHelper.getVersionCode(packageInfo);
    }

    /**
     * Only the first entry of the signatures array is hashed, so for an archive with two signers
     * only the first one counts.
     */
    public static int getArchiveSignatureHash(Context context, String archivePath) {
        int hash = 0;
        try {
            PackageManager packageManager = AssetOpener.getPackageManager(context);
            hash = CompatUtils.hashCodeOf(PackageUtils.getSignatures(ConfigIndexSource.getPackageInfo(packageManager, archivePath,
                    PackageManager.GET_SIGNATURES))[0]);
        } catch (Exception e) {
            // An unreadable or unsigned archive yields 0.
        }
        return hash;
    }

    /**
     * True only for a non-empty name whose PackageUtils.lengthOf value is above 21: a value of 22
     * passes and 21 fails.
     */
    public static boolean isValidName(String name) {
        if (!ClassGetter.isEmpty(name)) {
            return PackageUtils.lengthOf(name) > 21;
        }
        return false;
    }

    /**
     * Works like getArchiveSignatureHash but for an installed package by name. Only a missing
     * package is caught and turned into 0, and only the first signature is hashed.
     */
    public static int getSignatureHash(Context context, String packageName) {
        int hash;
        try {
            PackageManager packageManager = AssetOpener.getPackageManager(context);
            hash = CompatUtils.hashCodeOf(PackageUtils.getSignatures(ResourcesHelper.getPackageInfo(packageManager, packageName,
                    PackageManager.GET_SIGNATURES))[0]);
        } catch (PackageManager.NameNotFoundException e) {
            ReflectHelper.logException(e);
            hash = 0;
        }
        return hash;
    }

    /**
     * A null context or an empty name returns false before any lookup.
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (context != null) {
            if (TextUtil.isEmpty(packageName)) {
                return false;
            }
            PackageInfo packageInfo;
            try {
                PackageManager packageManager = AssetOpener.getPackageManager(context);
                // GET_CONFIGURATIONS is requested only to probe whether the package exists; the
                // returned info is used just to test for null.
                packageInfo = ResourcesHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_CONFIGURATIONS);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            return packageInfo != null;
        }
        return false;
    }

    /**
     * Delegates to NotificationHelper.getVersion with the context's own package name.
     */
    public static int getCurrentVersionCode(Context context) {
        return NotificationHelper.getVersion(context, PersistentDataHelper.getPackageName(context));
    }

    /**
     * Mirrors getCurrentAppDescription but loads the icon. Both a missing package and running out
     * of memory give null.
     */
    public static Drawable getCurrentAppIcon(Context context) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        try {
            String packageName = PersistentDataHelper.getPackageName(context);
            PackageInfo packageInfo = ResourcesHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = ApplicationInfoHelper.getApplicationInfo(packageInfo);
                try {
                    return ConfigIndexSource.loadIcon(applicationInfo, packageManager);
                } catch (OutOfMemoryError e) {
                    CompatUtils.logInfo(ResourcesHelper.getTag());
                    DrawableReflectionHelper.logThrowable(e);
                    return null;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            ReflectHelper.logException(e);
            return null;
        }
    }

    /**
     * Returns the version code of an installed package by name, or 0 when the name is not found.
     */
    public static int getVersionCode(Context context, String packageName) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        int versionCode;
        try {
            versionCode = ReflectHelper.getVersionCode(ResourcesHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_ACTIVITIES));
        } catch (PackageManager.NameNotFoundException e) {
            ReflectHelper.logException(e);
            versionCode = 0;
        }
        return versionCode;
    }

    /**
     * Returns only the version name of the context's own package. If the package is not found, it
     * falls back to the same default as getPackageDetails.
     */
    public static String getPackageSummary(Context context) {
        PackageManager packageManager = AssetOpener.getPackageManager(context);
        String summary;
        try {
            String packageName = PersistentDataHelper.getPackageName(context);
            summary = LongHelper.getVersionName(ResourcesHelper.getPackageInfo(packageManager, packageName, PackageManager.GET_ACTIVITIES));
        } catch (PackageManager.NameNotFoundException e) {
            ReflectHelper.logException(e);
            summary = SetAppender.getDefault();
        }
        return summary;
    }
}
