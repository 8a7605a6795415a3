/*
 * Reads the second member of an android.util.Pair and the length of an int array; a null argument
 * throws NullPointerException.
 */
package mirrorb.android.hardware.display;

import android.util.Pair;

public class PairReader {
    public static Object second(Pair pair) {
        return pair.second;
    }

    public static int length(int[] values) {
        return values.length;
    }
}
