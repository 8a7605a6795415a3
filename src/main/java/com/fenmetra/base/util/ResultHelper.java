package com.fenmetra.base.util;

import com.fenmetra.feature.crypto.observer.BaseObserver;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ResultHelper {
    public static void deliver(BaseObserver observer, Object value) {
        observer.onSuccess(value);
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    // Gate of DrawableManager.lambdaLoad: the load runs while this is negative.
    public static int stateCode() {
        return -1;
    }
}
