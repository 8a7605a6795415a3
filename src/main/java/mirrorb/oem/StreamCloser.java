/*
 * Closes a Closeable and lets any IOException from close reach the caller.
 */
package mirrorb.oem;

import java.io.Closeable;
import java.io.IOException;

public class StreamCloser {
    public static void close(Closeable closeable) throws IOException {
        closeable.close();
    }
}
