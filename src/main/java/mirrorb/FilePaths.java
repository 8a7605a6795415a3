package mirrorb;

import java.io.File;

public class FilePaths {
    public static String pathOf(File file) {
        return file.getAbsolutePath();
    }
}
