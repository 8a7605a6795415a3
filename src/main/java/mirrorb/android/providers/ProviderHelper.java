/*
 * Slices a list, reads an array's length and inserts at the head of a LinkedList.
 */
package mirrorb.android.providers;

import java.util.LinkedList;
import java.util.List;

public class ProviderHelper {
    public static List subList(List list, int from, int to) {
        // subList is a view over [from, to). Writes go through to list, and structural changes
        // made to list afterwards invalidate the view.
        return list.subList(from, to);
    }

    public static int length(Object[] array) {
        return array.length;
    }

    public static void addFirst(LinkedList list, Object value) {
        list.addFirst(value);
    }
}
