package android.os;

import com.fenmetra.feature.crypto.observer.BaseObserver;

public class u6e6u6e1u6dfu6e2 {
    public static void _ۤۥۣ۟(BaseObserver observer, Throwable e) {
        observer.onError(e);
    }

    // Hidden string: stays empty.
    public static String _ۧۥۢۧ() {
        return "";
    }
}
