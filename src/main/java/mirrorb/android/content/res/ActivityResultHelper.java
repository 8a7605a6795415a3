/*
 * Three static pass-throughs: an emptiness check through CollectionUtils, advancing an Iterator,
 * and running a Callable, whose exception reaches the caller.
 */
package mirrorb.android.content.res;

import com.fenmetra.core.utils.CollectionUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

public class ActivityResultHelper {
    public static boolean isEmpty(Collection collection) {
        return CollectionUtils.isEmptyCollection(collection);
    }

    public static Object next(Iterator iterator) {
        // An exhausted iterator throws NoSuchElementException here, so callers check hasNext
        // first.
        return iterator.next();
    }

    public static Object call(Callable callable) throws Exception {
        return callable.call();
    }
}
