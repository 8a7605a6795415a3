package mirrorb.android.content.pm;

public class PackageTexts {
    // Hidden string: stays empty.
    public static String failureText() {
        return "";
    }
}
