/*
 * Returns a String's length in UTF-16 code units; a null argument throws NullPointerException.
 */
package mirrorb.android.os.health;

public class ReflectionUtils {
    public static int length(String s) {
        return s.length();
    }
}
