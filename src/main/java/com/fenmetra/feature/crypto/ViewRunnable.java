package com.fenmetra.feature.crypto;

import android.view.View;

/**
 * Shows the soft keyboard for a view when it runs.
 */
public class ViewRunnable implements Runnable {
    private final View view;

    public ViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ScreenUtils.showKeyboard(view);
    }
}
