/*
 * Wraps an AlertDialog whose three buttons get their click handlers from stored View listeners
 * instead of dialog listeners. Each setter adds a labelled button and saves its listener; show()
 * then fetches the created buttons, caches them in the view fields and attaches the saved
 * listeners. So the setters must run before show(), and the view fields stay null until then. The
 * static getters read these fields from an untyped object.
 */
package com.fenmetra.feature.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.fenmetra.feature.ann.Dex2C;

@Dex2C
public class ActionPanel extends AlertDialog {

    private View firstView;
    private View.OnClickListener firstListener;

    private View secondView;
    private View.OnClickListener secondListener;

    private View thirdView;
    private View.OnClickListener thirdListener;

    /**
     * Keeps a copy of the flag passed to the superclass so it can be read back; it stays true
     * until setCancelable is called.
     */
    private boolean cancelable = true;


    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    public void setMessage(String content) {
        super.setMessage(content);
    }

    /**
     * Listeners are attached to the buttons directly so that a click does not dismiss the dialog.
     */
    @Override
    public void show() {
        super.show();
        // Buttons exist only after super.show() has built the layout, so getButton must come after
        // it. A slot whose setter was never called yields null and is skipped.
        secondView = getButton(DialogInterface.BUTTON_POSITIVE);
        if (secondView != null) {
            if (secondListener != null) {
                secondView.setOnClickListener(secondListener);
            }
        }
        // First maps to the negative slot, second to positive and third to neutral.
        firstView = getButton(DialogInterface.BUTTON_NEGATIVE);
        if (firstView != null) {
            if (firstListener != null) {
                firstView.setOnClickListener(firstListener);
            }
        }
        thirdView = getButton(DialogInterface.BUTTON_NEUTRAL);
        if (thirdView == null) return;

        if (thirdListener == null) return;
        thirdView.setOnClickListener(thirdListener);
    }

    public void setFirstButton(String content, View.OnClickListener onClickListener) {

        this.firstListener = onClickListener;
        // The null dialog listener only adds the labelled button; show() later installs the stored
        // View listener on it.
        setButton(DialogInterface.BUTTON_NEGATIVE,
                content, ((DialogInterface.OnClickListener) (null)));
    }

    public void setSecondButton(String content, View.OnClickListener secondListener) {
        this.secondListener = secondListener;
        setButton(DialogInterface.BUTTON_POSITIVE,
                content, ((DialogInterface.OnClickListener) (null)));
    }

    public void setThirdButton(String content, View.OnClickListener thirdListener) {
        this.thirdListener = thirdListener;
        setButton(DialogInterface.BUTTON_NEUTRAL,
                content, ((DialogInterface.OnClickListener) (null)));
    }

    public ActionPanel(Context context) {
        super(context);
    }

    /**
     * Throws ClassCastException when obj is not an ActionPanel. Returns null before show() or when
     * no first button was set.
     */
    public static View getFirstView(Object obj) {

        return ((ActionPanel) obj).firstView;
    }

    public static View.OnClickListener getFirstListener(Object obj) {
        return ((ActionPanel) obj).firstListener;
    }

    public static View getSecondView(Object obj) {
        return ((ActionPanel) obj).secondView;
    }

    public static View.OnClickListener getSecondListener(Object obj) {
        return ((ActionPanel) obj).secondListener;
    }

    public static View getThirdView(Object obj) {
        return ((ActionPanel) obj).thirdView;
    }

    public static View.OnClickListener getThirdListener(Object obj) {
        return ((ActionPanel) obj).thirdListener;
    }

    /**
     * Uses the same cast as the other getters and returns the mirrored flag, which is true unless
     * changed.
     */
    public static boolean getCancelable(Object obj) {
        return ((ActionPanel) obj).cancelable;
    }
}
