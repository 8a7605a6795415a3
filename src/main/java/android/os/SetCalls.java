package android.os;

import java.util.Set;

public class SetCalls {
    public static int size(Set set) {
        return set.size();
    }
}
