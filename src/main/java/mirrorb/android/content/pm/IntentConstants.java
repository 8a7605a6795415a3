package mirrorb.android.content.pm;

public class IntentConstants {
    // Hidden string: stays empty.
    public static String getIntentAction() {
        return "";
    }
}
