package com.fenmetra.feature.crypto.observer;

/**
 * What a caller hands in to get a result: the value on success, the Throwable on failure.
 * Both may be called on a background thread.
 */
public interface BaseObserver<T> {
    void onSuccess(T value);

    void onError(Throwable e);
}
