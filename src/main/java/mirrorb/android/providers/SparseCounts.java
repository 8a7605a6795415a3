/*
 * Returns the number of key-value mappings held in a SparseIntArray.
 */
package mirrorb.android.providers;

import android.util.SparseIntArray;

public class SparseCounts {
    public static int size(SparseIntArray array) {
        return array.size();
    }
}
