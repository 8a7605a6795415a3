/*
 * Drives ReportSDK's JSON entry points and checks what reaches the analytics SDK classes. Those
 * classes log each call as an info message under the tag "TalkingData", and ShadowLog reads the
 * messages back. init runs InitSDK before each test, so the first recorded message is always the
 * init line.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportSDKTest {

    /**
     * Returns the messages for that tag in logging order, so an assertion compares the whole call
     * sequence, not just its contents.
     */
    private static List<String> sent() {
        return ShadowLog.getLogsForTag("TalkingData").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Before
    public void init() {
        ReportSDK.InitSDK(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void callsReachTalkingDataWithTheJsonValues() throws JSONException {
        // The JSON has no value, and the event is sent with value 0.0. The params object arrives
        // as a map.
        ReportSDK.SendEvent("{\"id\":\"level_up\",\"params\":{\"level\":3}}");
        // Login, register and update profiles all carry type ANONYMOUS and list their properties
        // in sorted key order. Register is sent with a null invitation code.
        ReportSDK.UserLogin("{\"accountId\":\"u1\",\"property1\":\"gold\",\"property10\":9}");
        ReportSDK.UserRegister("{\"accountId\":\"u2\"}");
        ReportSDK.UserUpdateInfo("{\"property2\":\"silver\"}");

        assertEquals(List.of(
                "init appId=YOUR_TALKINGDATA_APP_ID channel=TapTap custom=null",
                "onEvent id=level_up value=0.0 params={level=3}",
                "onLogin accountId=u1 profile={type=ANONYMOUS {property1=gold, property10=9}}",
                "onRegister accountId=u2 profile={type=ANONYMOUS {}} invitationCode=null",
                "onProfileUpdate profile={type=ANONYMOUS {property2=silver}}"), sent());
    }

    @Test
    public void missingRequiredKeysThrowAndSendNothing() {
        // Clears the init message logged by init, so the final empty check counts only what the
        // three failing calls send.
        ShadowLog.clear();
        // Each call is missing a key it requires (params for the event, accountId for login and
        // register). Each throws JSONException before anything is logged.
        assertThrows(JSONException.class, () -> ReportSDK.SendEvent("{\"id\":\"level_up\"}"));
        assertThrows(JSONException.class, () -> ReportSDK.UserLogin("{\"property1\":\"gold\"}"));
        assertThrows(JSONException.class, () -> ReportSDK.UserRegister("{}"));
        assertTrue(sent().isEmpty());
    }
}
