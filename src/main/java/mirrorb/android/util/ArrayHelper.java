/*
 * Returns the larger of two ints, appends to a list, and checks a long array for emptiness through
 * CollectionUtils.
 */
package mirrorb.android.util;

import com.fenmetra.core.utils.CollectionUtils;
import java.util.List;

public class ArrayHelper {
    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static boolean add(List list, Object value) {
        return list.add(value);
    }

    public static boolean isEmpty(long[] values) {
        return CollectionUtils.isEmptyLongs(values);
    }
}
