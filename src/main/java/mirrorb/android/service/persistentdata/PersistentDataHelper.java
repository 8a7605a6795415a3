/*
 * Small Android helpers that delete a file, read the app's package name and its main process name,
 * and hide the soft keyboard for a window token. Also supplies a fixed retry gate and empty name
 * strings.
 */
package mirrorb.android.service.persistentdata;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import java.io.File;

public class PersistentDataHelper {
    // Gate of FileDownloader.maxRetries: the retry limit holds while this is negative.
    public static int count() {
        return -1;
    }

    public static boolean delete(File file) {
        // Returns false instead of throwing when the file is missing or cannot be removed, and a
        // non-empty directory is not deleted.
        return file.delete();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getProcessName(Context context) {
        // processName comes from the manifest process attribute and equals the package name when
        // none is set.
        return context.getApplicationInfo().processName;
    }

    // Hidden string: stays empty.
    public static String getSuffix() {
        return "";
    }

    // Hidden string: stays empty.
    public static String getWindowServiceName() {
        return "";
    }

    public static boolean hideSoftInputFromWindow(InputMethodManager imm, IBinder token, int flags) {
        return imm.hideSoftInputFromWindow(token, flags);
    }
}
