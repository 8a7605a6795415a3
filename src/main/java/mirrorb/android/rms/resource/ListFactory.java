/*
 * Builds lists and substrings: it merges two lists through CollectionUtils.appendMatching with a
 * TypeRefMapper, cuts a substring, and wraps one value in an immutable single-element list.
 */
package mirrorb.android.rms.resource;

import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.TypeRefMapper;
import java.util.Collections;
import java.util.List;

public class ListFactory {
    public static List combine(TypeRefMapper mapper, List a, List b) {
        return CollectionUtils.appendMatching(mapper, a, b);
    }

    public static String substring(String s, int from, int to) {
        // Takes [from, to); for example, ("hello", 1, 3) gives "el", and from > to throws.
        return s.substring(from, to);
    }

    public static List singletonList(Object value) {
        return Collections.singletonList(value);
    }
}
