/*
 * Adds every element of one collection to another and sums an int array.
 */
package mirrorb.com.android.internal.telecom;

import java.util.Collection;

public class CollectionHelper {
    public static boolean addAll(Collection to, Collection from) {
        return to.addAll(from);
    }

    public static int sum(int[] values) {
        int sum = 0;
        for (int value : values) {
            // The sum wraps on int overflow, so MAX_VALUE plus 1 gives MIN_VALUE; an empty array
            // gives 0.
            sum += value;
        }
        return sum;
    }
}
