package mirrorb;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.util.SparseIntArray;
import java.io.File;

public class LongHelper {
    public static int valueAt(SparseIntArray array, int i) {
        return array.valueAt(i);
    }

    public static String getVersionName(PackageInfo packageInfo) {
        return packageInfo.versionName;
    }

    public static String getPath(File file) {
        return file.getPath();
    }

    public static int getX(Point point) {
        return point.x;
    }
}
