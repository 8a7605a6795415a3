/*
 * Reads the real screen size into a Point through ScreenUtils, reads bytes from a stream into a
 * buffer, and returns an empty field name string.
 */
package org.lsposed.hiddenapibypass;

import android.content.Context;
import android.graphics.Point;
import com.fenmetra.feature.crypto.ScreenUtils;
import java.io.IOException;
import java.io.InputStream;

public class ScreenCalls {
    public static Point getRealScreenSize(Context context, Point point) {
        return ScreenUtils.getRealScreenSize(context, point);
    }

    public static int read(InputStream in, byte[] buffer) throws IOException {
        // read may fill only part of buffer; it returns the number of bytes read, or -1 at end of
        // stream.
        return in.read(buffer);
    }

    // Hidden string: stays empty.
    public static String statusBarFieldName() {
        return "";
    }
}
