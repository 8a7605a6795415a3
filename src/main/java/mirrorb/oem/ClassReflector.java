/*
 * Reflection and container helpers: the size of a SparseArray through CollectionUtils, the member
 * classes declared in a class, a Set copied into an array, and appending strings.
 */
package mirrorb.oem;

import android.util.SparseArray;
import com.fenmetra.core.utils.CollectionUtils;
import java.util.Set;

public class ClassReflector {
    public static int size(SparseArray sparseArray) {
        return CollectionUtils.sizeOfSparse(sparseArray);
    }

    public static Class[] declaredClassesOf(Class cls) {
        return cls.getDeclaredClasses();
    }

    public static Object[] toArray(Set set, Object[] array) {
        // When array is too small, toArray allocates a new one of the same runtime type; otherwise
        // it fills array and returns it.
        return set.toArray(array);
    }

    public static StringBuilder append(StringBuilder builder, String s) {
        return builder.append(s);
    }
}
