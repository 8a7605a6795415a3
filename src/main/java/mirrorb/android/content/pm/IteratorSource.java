/*
 * Returns an iterator over any Collection by handing the call straight to that collection.
 */
package mirrorb.android.content.pm;

import java.util.Collection;
import java.util.Iterator;

public class IteratorSource {
    public static Iterator iterator(Collection collection) {
        return collection.iterator();
    }
}
