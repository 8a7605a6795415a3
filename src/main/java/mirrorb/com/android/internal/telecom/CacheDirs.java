package mirrorb.com.android.internal.telecom;

import java.io.File;

public class CacheDirs {
    /**
     * The folder at path, made if it is missing.
     */
    public static File resolve(String path) {
        File dir = new File(path);
        dir.mkdirs();
        return dir;
    }
}
