package android.database;

import java.io.Closeable;

public class CloseHelper {
    /**
     * Closes each closeable that is not null; a failure to close is ignored.
     */
    public static void closeAll(Closeable[] closeables) {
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
    public static int findClassFlag() {
        return 0;
    }
}
