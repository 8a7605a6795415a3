/*
 * Appends an int's decimal text to a StringBuilder. The two methods do the same thing, and each
 * returns the builder for chaining.
 */
package mirrorb.android.rms.resource;

public class CompatHelper {
    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }
}
