/*
 * Builds an ActionPanel inside a real Robolectric activity and checks how its three button setters
 * map onto the platform dialog's button slots. The first, second and third buttons land on the
 * negative, positive and neutral slots. It also checks that the cancelable flag reads back through
 * both the instance method and the static accessor.
 */
package com.fenmetra.feature.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionPanelTest {

    @Test
    public void buttonsCarryLabelsAndRunListenersWithoutDismissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        ActionPanel panel = new ActionPanel(activity);
        panel.setMessage("Save changes?");
        panel.setFirstButton("No", v -> clicks.add("no"));
        panel.setSecondButton("Yes", v -> clicks.add("yes"));
        panel.setThirdButton("Later", v -> clicks.add("later"));
        panel.show();

        // getButton is called only after show, once the dialog has created its buttons.
        Button negative = panel.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positive = panel.getButton(DialogInterface.BUTTON_POSITIVE);
        Button neutral = panel.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("No", negative.getText().toString());
        assertEquals("Yes", positive.getText().toString());
        assertEquals("Later", neutral.getText().toString());

        // The listeners run in click order, giving yes, no, later. None of them closes the panel,
        // as isShowing confirms after all three clicks.
        positive.performClick();
        negative.performClick();
        neutral.performClick();
        assertEquals(List.of("yes", "no", "later"), clicks);
        assertTrue(panel.isShowing());
        // The static getSecondView returns the positive button, the one filled by setSecondButton.
        assertEquals(positive, ActionPanel.getSecondView(panel));
    }

    @Test
    public void cancelableIsReadBack() {
        ActionPanel panel = new ActionPanel(Robolectric.buildActivity(Activity.class).setup().get());
        // A new panel starts cancelable. After setCancelable(false), both isCancelable and the
        // static getCancelable report false.
        assertTrue(panel.isCancelable());
        panel.setCancelable(false);
        assertFalse(panel.isCancelable());
        assertFalse(ActionPanel.getCancelable(panel));
    }
}
