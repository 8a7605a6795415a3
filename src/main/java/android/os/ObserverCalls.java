package android.os;

import com.fenmetra.feature.crypto.observer.BaseObserver;

public class ObserverCalls {
    public static void onError(BaseObserver observer, Throwable e) {
        observer.onError(e);
    }

    // Hidden string: stays empty.
    public static String readStartText() {
        return "";
    }
}
