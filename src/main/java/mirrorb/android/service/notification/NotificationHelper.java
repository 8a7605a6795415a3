/*
 * Matcher helpers that test one item, keep the items a Matcher accepts, or keep the ones it
 * rejects. Also reads a package's version code through PackageInfoHelper and supplies a fixed gate
 * value and an empty method name.
 */
package mirrorb.android.service.notification;

import android.content.Context;
import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.Matcher;
import com.fenmetra.feature.crypto.PackageInfoHelper;
import java.util.List;

public class NotificationHelper {
    public static boolean test(Matcher matcher, Object item) {
        return matcher.test(item);
    }

    public static List select(Matcher matcher, List list) {
        return CollectionUtils.filterMatching(matcher, list);
    }

    public static List reject(Matcher matcher, List list) {
        // Filtering with the negated matcher makes reject the complement of select. With a
        // positive-number matcher, [3, -2] goes to [3] under select and to [-2] here.
        return CollectionUtils.filterMatching(CollectionUtils.negate(matcher), list);
    }

    // Gate of FileDownloader.invokeDownload: the download runs while this is negative.
    public static int threshold() {
        return -1;
    }

    public static int getVersion(Context context, String packageName) {
        return PackageInfoHelper.getVersionCode(context, packageName);
    }

    // Hidden string: stays empty.
    public static String getHeightMethodName() {
        return "";
    }
}
