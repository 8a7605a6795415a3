package com.fenmetra.feature.callbacks;

import android.graphics.drawable.Drawable;
import com.fenmetra.base.util.ResultHelper;
import com.fenmetra.feature.crypto.observer.BaseObserver;
import java.io.File;

/**
 * Receives a downloaded file and hands the drawable decoded from it to the listener.
 */
public class FileSubscriber implements BaseObserver<File> {
    private final DrawableManager manager;
    private final BaseObserver<Drawable> listener;
    private final File file;

    public FileSubscriber(DrawableManager manager, BaseObserver<Drawable> listener, File file) {
        this.manager = manager;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onSuccess(File value) {
        ResultHelper.deliver(listener, DrawableManager.decodeDrawable(manager, file));
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }
}
