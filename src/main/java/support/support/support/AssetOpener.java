/*
 * Reads the size of a SparseArray, compares two objects two ways, and tests whether an object is
 * an instance of a class.
 */
package support.support.support;

import android.util.SparseArray;
import com.fenmetra.core.utils.CollectionUtils;

public class AssetOpener {
    public static int sparseSize(SparseArray sparseArray) {
        return sparseArray.size();
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Throws NullPointerException when a is null, whereas isMatch goes through
        // CollectionUtils.safeEquals, which the tests show accepts null on either side.
        return a.equals(b);
    }

    public static boolean isMatch(Object a, Object b) {
        return CollectionUtils.safeEquals(a, b);
    }

    public static boolean isInstance(Class cls, Object o) {
        return cls.isInstance(o);
    }
}
