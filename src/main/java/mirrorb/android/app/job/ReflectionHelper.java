package mirrorb.android.app.job;

public class ReflectionHelper {
    // Hidden string: stays empty.
    public static String getSystemInfo() {
        return "";
    }
}
