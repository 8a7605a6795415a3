/*
 * Unboxes a Long into a primitive long and returns an iterator over a Set.
 */
package mirrorb.android.graphics.drawable;

import java.util.Iterator;
import java.util.Set;

public class ValueReader {
    public static long unboxLong(Long value) {
        // Auto-unboxing throws NullPointerException when value is null.
        return value;
    }

    public static Iterator iterator(Set set) {
        return set.iterator();
    }
}
