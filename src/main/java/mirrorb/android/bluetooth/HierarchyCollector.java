package mirrorb.android.bluetooth;

import com.fenmetra.core.utils.TypeIndexUtils;
import java.util.HashSet;

public class HierarchyCollector {
    public static void collectHierarchy(Class cls, HashSet<Class<?>> set) {
        TypeIndexUtils.collectInto(cls, set);
    }
}
