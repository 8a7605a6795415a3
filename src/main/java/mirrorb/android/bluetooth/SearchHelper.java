/*
 * Static pass-throughs: a comparator-driven binary search over a list, a merge of two lists
 * through CollectionUtils.appendMatching with a TypeRefMapper, and an empty-text check.
 */
package mirrorb.android.bluetooth;

import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.TypeRefMapper;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchHelper {
    public static int binarySearch(List list, Object item, Comparator comparator) {
        // The list must already be sorted by the same comparator. A miss returns -(insertion
        // point) - 1; for example, searching 2 in [1, 3] gives -2.
        return Collections.binarySearch(list, item, comparator);
    }

    public static List combine(TypeRefMapper mapper, List a, List b) {
        return CollectionUtils.appendMatching(mapper, a, b);
    }

    public static boolean isEmpty(String text) {
        return CollectionUtils.isEmptyText(text);
    }
}
