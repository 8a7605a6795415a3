package mirrorb.android.accounts;

import android.os.IBinder;
import android.view.View;

public class CompatUtils {
    // text, unwrap, logInfo and resolveName take the project's hidden strings and hand them back as they are.
    public static String text(String s) {
        return s;
    }

    public static String unwrap(String s) {
        return s;
    }

    public static String logInfo(String s) {
        return s;
    }

    public static String resolveName(String s) {
        return s;
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    // Gate of ScreenUtils.newInstanceOf: the class is instantiated while this is positive.
    public static int getInstantiationFlag() {
        return 1;
    }

    public static IBinder getWindowToken(View view) {
        return view.getWindowToken();
    }
}
