/*
 * Runs PackageInfoHelper, IntentLauncher and ProcessProbe under Robolectric against two sources.
 * One is an APK archive copied from test resources into a temporary folder. The other is the
 * shadow package manager, where setUp edits the running app's own package entry and installs one
 * extra signed package. Each test reads through the helpers and checks the values they return. It
 * also checks the fallbacks for a missing file or package: null for names and icons, an empty
 * activity list, and zero for signature hashes and unknown version codes.
 */
package com.fenmetra.feature.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageInfoHelperTest {

    /**
     * The rule deletes the folder and its contents after each test, so every test starts from a
     * fresh copy of the archive.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private String apk;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // demo.apk: made by aapt from src/test/apk/AndroidManifest.xml, unsigned
        File file = folder.newFile("demo.apk");
        // The archive ships as a classpath resource and is copied to a real file because the
        // helpers are given a filesystem path. REPLACE_EXISTING is needed because newFile already
        // created an empty file, and Files.copy would otherwise throw FileAlreadyExistsException.
        try (InputStream in = getClass().getResourceAsStream("/demo.apk")) {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        apk = file.getPath();

        // Edits the running app's package entry in place. The getCurrentVersionCode,
        // getPackageSummary, getPackageDetails, getCurrentAppDescription and getPackageNames calls
        // later read exactly these values.
        PackageInfo own = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        own.versionName = "2.5";
        own.versionCode = 25;
        own.requestedPermissions = new String[] {"android.permission.INTERNET"};
        own.applicationInfo.nonLocalizedLabel = "Security";

        // A package carrying one signature, so the helper's signature hash can be compared with
        // Signature.hashCode of the same hex bytes.
        PackageInfo signed = new PackageInfo();
        signed.packageName = "com.example.signed";
        signed.versionCode = 3;
        signed.signatures = new Signature[] {new Signature("0a0b0c")};
        signed.applicationInfo = new ApplicationInfo();
        signed.applicationInfo.packageName = signed.packageName;
        // Installed in setUp rather than in one test, so isInstalled, getVersionCode and
        // getSignatureHash all find it in every test.
        shadowOf(app.getPackageManager()).installPackage(signed);
    }

    @Test
    public void readsAnApkFile() {
        assertEquals("Demo Archive", PackageInfoHelper.getAppName(app, apk));
        assertNotNull(PackageInfoHelper.getAppIcon(app, apk));
        assertEquals(List.of("com.fenmetra.demo.MainActivity", "com.fenmetra.demo.SettingsActivity"),
                PackageInfoHelper.getActivityNames(app, apk));
        // getArchiveVersionCode takes a File, while the other archive readers take a path string.
        assertEquals(7, PackageInfoHelper.getArchiveVersionCode(app, new File(apk)));
        // Robolectric gives no signatures for an archive, and this one is unsigned
        assertEquals(0, PackageInfoHelper.getArchiveSignatureHash(app, apk));
    }

    @Test
    public void unreadableApkFallsBack() {
        // The path lies inside the temporary folder but no file is ever created there. Every
        // archive reader therefore has nothing to parse and must return its fallback instead of
        // throwing.
        String missing = new File(folder.getRoot(), "none.apk").getPath();
        assertNull(PackageInfoHelper.getAppName(app, missing));
        assertNull(PackageInfoHelper.getAppIcon(app, missing));
        assertEquals(List.of(), PackageInfoHelper.getActivityNames(app, missing));
        assertEquals(0, PackageInfoHelper.getArchiveSignatureHash(app, missing));
    }

    @Test
    public void readsInstalledPackagesAndTheRunningApp() {
        // Unknown packages give 0 rather than an exception, for both the version code and the
        // signature hash.
        assertEquals(3, PackageInfoHelper.getVersionCode(app, "com.example.signed"));
        assertEquals(0, PackageInfoHelper.getVersionCode(app, "com.example.unknown"));
        assertEquals(25, PackageInfoHelper.getCurrentVersionCode(app));
        assertEquals(new Signature("0a0b0c").hashCode(), PackageInfoHelper.getSignatureHash(app, "com.example.signed"));
        assertEquals(0, PackageInfoHelper.getSignatureHash(app, "com.example.unknown"));
        assertEquals("2.5", PackageInfoHelper.getPackageSummary(app));
        // the hidden pieces between the version name and code stay empty
        assertEquals("2.525", PackageInfoHelper.getPackageDetails(app));
        assertEquals("Security", PackageInfoHelper.getCurrentAppDescription(app));
        // getPackageNames yields the requested permissions set in setUp, here the single INTERNET
        // permission.
        assertEquals(List.of("android.permission.INTERNET"), PackageInfoHelper.getPackageNames(app));
        assertNotNull(PackageInfoHelper.getCurrentAppIcon(app));
    }

    @Test
    public void checksInstallationAndNames() {
        assertTrue(PackageInfoHelper.isInstalled(app, "com.example.signed"));
        // A null context, an empty name and an unknown package each give false rather than
        // throwing.
        assertFalse(PackageInfoHelper.isInstalled(null, "com.example.signed"));
        assertFalse(PackageInfoHelper.isInstalled(app, ""));
        assertFalse(PackageInfoHelper.isInstalled(app, "com.example.unknown"));
        // A four-part name passes, while a two-part name and null are both rejected.
        assertTrue(PackageInfoHelper.isValidName("com.example.longer.name"));
        assertFalse(PackageInfoHelper.isValidName("com.example"));
        assertFalse(PackageInfoHelper.isValidName(null));
    }

    @Test
    public void launchStartsANewTaskForTheUri() {
        // launch returns true once startActivity succeeds. The started intent carries the URI as
        // its data and FLAG_ACTIVITY_NEW_TASK as its only flag, which starting an activity from a
        // non-Activity context requires.
        assertTrue(IntentLauncher.launch(app, "demo://open"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("demo://open"), started.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());

        // A context whose startActivity throws ActivityNotFoundException makes launch return false
        // instead of propagating the exception.
        assertFalse(IntentLauncher.launch(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        }, "demo://open"));
    }

    @Test
    public void processProbeFallsBackWithoutItsHiddenNames() {
        // Under Robolectric the probe finds nothing. It returns empty strings for the command line
        // and for this pid's process name, and false from checkProcess.
        assertEquals("", ProcessProbe.readCmdline());
        assertEquals("", ProcessProbe.findProcess(app, android.os.Process.myPid()));
        assertFalse(ProcessProbe.checkProcess(app));
    }
}
