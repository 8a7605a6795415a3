package mirrorb.libcore.io;

public class PathNames {
    /**
     * Android sets java.io.tmpdir to the app's cache folder.
     */
    public static String cacheDirName() {
        return System.getProperty("java.io.tmpdir");
    }
}
