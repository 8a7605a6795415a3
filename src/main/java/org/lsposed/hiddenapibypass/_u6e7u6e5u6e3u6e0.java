package org.lsposed.hiddenapibypass;

import android.content.Context;
import android.graphics.Point;
import com.fenmetra.feature.crypto.ScreenUtils;
import java.io.IOException;
import java.io.InputStream;

public class _u6e7u6e5u6e3u6e0 {
    public static Point _۟ۨۡ(Context context, Point point) {
        return ScreenUtils.getRealScreenSize(context, point);
    }

    public static int _ۡ۠ۨ۟(InputStream in, byte[] buffer) throws IOException {
        return in.read(buffer);
    }

    // Hidden string: stays empty.
    public static String _ۣ۠ۡ۠() {
        return "";
    }
}
