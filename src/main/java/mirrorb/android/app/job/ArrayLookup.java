package mirrorb.android.app.job;

import com.fenmetra.core.utils.CollectionUtils;
import java.util.List;

public class ArrayLookup {
    public static int count(Object[] array) {
        return CollectionUtils.arrayLength(array);
    }

    public static boolean contains(List list, Object value) {
        return list.contains(value);
    }
}
