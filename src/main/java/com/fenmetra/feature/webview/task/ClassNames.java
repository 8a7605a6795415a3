package com.fenmetra.feature.webview.task;

import com.fenmetra.feature.crypto.observer.BaseObserver;
import java.util.function.Consumer;

public class ClassNames {
    /**
     * A task whose body is run later with the callback it reports to.
     */
    public static Consumer<BaseObserver> create(Consumer<BaseObserver> body) {
        return body;
    }
}
