package android.os;

import java.util.Set;

public class _u6e0u6e8u6e8 {
    public static int _ۨۤ(Set set) {
        return set.size();
    }
}
