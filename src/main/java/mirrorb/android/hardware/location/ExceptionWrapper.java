/*
 * Thin static wrappers that replace a list element, read a SparseArray key by index, read a field
 * reflectively and return an empty path string.
 */
package mirrorb.android.hardware.location;

import android.util.SparseArray;
import java.lang.reflect.Field;
import java.util.List;

public class ExceptionWrapper {
    public static Object set(List list, int i, Object value) {
        // List.set returns the element that held index i before the replacement.
        return list.set(i, value);
    }

    public static int keyAt(SparseArray sparseArray, int i) {
        return sparseArray.keyAt(i);
    }

    // Hidden string: stays empty.
    public static String getProcPath() {
        return "";
    }

    public static Object getFieldValue(Field field, Object o) throws IllegalAccessException {
        // For a static field o is ignored; for an instance field o must be an instance of the
        // declaring class. An inaccessible field throws IllegalAccessException.
        return field.get(o);
    }
}
