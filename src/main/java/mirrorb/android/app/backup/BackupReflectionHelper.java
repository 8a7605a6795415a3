package mirrorb.android.app.backup;

import com.fenmetra.core.utils.BoundMatcher;
import com.fenmetra.core.utils.CollectionUtils;
import com.fenmetra.core.utils.TypeRefMapper;
import com.fenmetra.feature.crypto.observer.BaseObserver;
import java.util.List;
import java.util.function.Consumer;

public class BackupReflectionHelper {
    /**
     * Adds item to list unless an element already matches it, and returns the list.
     */
    public static List update(TypeRefMapper mapper, List list, Object item) {
        if (CollectionUtils.findFirst(new BoundMatcher(mapper, item), list) == null) {
            list.add(item);
        }
        return list;
    }

    public static boolean isEmpty(int[] values) {
        return CollectionUtils.isEmptyInts(values);
    }

    // Gate of DrawableManager.decodeDrawable: the file is decoded while this is negative.
    public static int stateCode() {
        return -1;
    }

    // Hidden string: stays empty.
    public static String missingFileText() {
        return "";
    }

    /**
     * The task's body, run with listener as its callback.
     */
    public static Runnable wrap(Consumer<BaseObserver> task, BaseObserver listener) {
        return () -> task.accept(listener);
    }
}
