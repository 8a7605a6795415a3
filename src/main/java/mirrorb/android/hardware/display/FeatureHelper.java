/*
 * Starts a file download through FileDownloader, passing along the URL, the target path, the
 * attempt number and the observer that receives the result.
 */
package mirrorb.android.hardware.display;

import com.fenmetra.feature.callbacks.FileDownloader;
import com.fenmetra.feature.crypto.observer.BaseObserver;

public class FeatureHelper {
    public static void fetch(String url, String path, int attempt, BaseObserver observer) {
        FileDownloader.download(url, path, attempt, observer);
    }
}
