package mirrorb.android.accounts;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContainerAccess {
    public static boolean isEmpty(Map map) {
        return map.isEmpty();
    }

    public static Set entrySet(Map map) {
        return map.entrySet();
    }

    public static int sizeOf(List list) {
        return list.size();
    }
}
