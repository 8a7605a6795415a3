package mirrorb.android.app.job;

import java.io.File;

public class FileStats {
    public static long length(File file) {
        return file.length();
    }
}
