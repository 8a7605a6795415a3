package com.fenmetra.example;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenmetra.feature.webview.ActionPanel;

import org.cocos2dx.javascript.ReportSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, run under Robolectric: a game's script reports through ReportSDK, then the
 * player answers an ActionPanel. Run it with: mvn -B test -Dtest=ReportExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReportExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ReportSDK.InitSDK(activity);
        ReportSDK.SendEvent("{\"id\":\"level_up\",\"params\":{\"level\":3}}");
        ReportSDK.UserLogin("{\"accountId\":\"player-1\",\"property1\":\"gold\"}");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData")) {
            System.out.println("TalkingData got: " + item.msg);
        }

        ActionPanel panel = new ActionPanel(activity);
        panel.setMessage("Level 3 reached. Continue?");
        panel.setFirstButton("Quit", view -> System.out.println("Clicked: Quit"));
        panel.setSecondButton("Continue", view -> System.out.println("Clicked: Continue"));
        panel.show();
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        System.out.println("Panel still showing: " + panel.isShowing());
    }
}
