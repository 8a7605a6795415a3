package android.database;

import java.io.Closeable;

public class _u6dfu6e6u6e7u6e0u6e4 {
    /**
     * Closes each closeable that is not null; a failure to close is ignored.
     */
    public static void _۟ۡ۠ۥۦ(Closeable[] closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                    // nothing more can be done with it
                }
            }
        }
    }

    // Gate of ScreenUtils.findClass: the class is looked up while this is not positive.
    public static int _۟ۡ۠ۧۨ() {
        return 0;
    }
}
