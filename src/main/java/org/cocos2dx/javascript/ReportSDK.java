/*
 * Bridges JSON strings from the game scripts to the TalkingData analytics SDK. InitSDK stores the
 * activity in a static field and starts the SDK, and SendEvent passes that stored activity on, so
 * InitSDK has to run first. The three user methods each parse a JSON object, copy whichever of the
 * keys property1 to property10 are present into a fresh anonymous profile, and report it as a
 * login, a registration or a profile update. Malformed JSON, or a missing key that a method reads
 * unconditionally, surfaces as a JSONException to the caller.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.tendcloud.tenddata.TalkingDataProfile;
import com.tendcloud.tenddata.TalkingDataProfileType;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSDK {
	/**
	 * Null until InitSDK runs; SendEvent hands it straight to the SDK.
	 */
	public static Activity act;
	private static final String channelID = "TapTap";
	private static final String tdAppID = "YOUR_TALKINGDATA_APP_ID";
	/**
	 * Written only by UserLogin and holds the id from its most recent call.
	 */
	private static String accountId;
	
	public static void InitSDK(Activity activity){
		act = activity;
		TalkingDataSDK.init(act, tdAppID, channelID, null);
	}
	
	/**
	 * Expects text such as {"id":"level_up","params":{"lvl":3}}. Each entry of "params" becomes a
	 * map entry, and the map is sent under the event name taken from "id". A missing "params"
	 * throws before the loop, and a missing "id" throws after the map is built, so nothing is sent
	 * in either case.
	 */
	public static void SendEvent(String strEvent) throws JSONException{
		JSONObject jsonEvent = new JSONObject(strEvent);
		JSONObject params = jsonEvent.getJSONObject("params");
		Iterator<?> it = params.keys();
		String key = null;
		Map<String, Object> maps = new HashMap<String, Object>();
		while (it.hasNext()) {
			key = it.next().toString();
			// getString returns text for every value, so in the example the number 3 arrives in
			// the map as "3".
			maps.put(key, params.getString(key));			
		};
		// The numeric argument is fixed at 0.0 for every event.
		TalkingDataSDK.onEvent(act, jsonEvent.getString("id"), 0.0, maps);
	}
	
	public static void UserLogin(String strPro) throws JSONException{
		JSONObject jsonPro = new JSONObject(strPro);
		TalkingDataProfile profile = TalkingDataProfile.createProfile();
		// The type is always anonymous, whatever the input contains.
		profile.setType(TalkingDataProfileType.ANONYMOUS);
		// Keys that are absent are skipped, so their profile slots stay unset.
		if(jsonPro.has("property1"))
			profile.setProperty1(jsonPro.getString("property1"));
		if(jsonPro.has("property2"))
			profile.setProperty2(jsonPro.getString("property2"));
		if(jsonPro.has("property3"))
			profile.setProperty3(jsonPro.getString("property3"));
		if(jsonPro.has("property4"))
			profile.setProperty4(jsonPro.getString("property4"));
		if(jsonPro.has("property5"))
			profile.setProperty5(jsonPro.getString("property5"));
		if(jsonPro.has("property6"))
		profile.setProperty6(jsonPro.getString("property6"));
		if(jsonPro.has("property7"))
		profile.setProperty7(jsonPro.getString("property7"));
		if(jsonPro.has("property8"))
		profile.setProperty8(jsonPro.getString("property8"));
		if(jsonPro.has("property9"))
		profile.setProperty9(jsonPro.getString("property9"));
		if(jsonPro.has("property10"))
		profile.setProperty10(jsonPro.getString("property10"));
		// This is stored before the SDK call, so the field keeps the id even if onLogin then
		// fails.
		accountId = jsonPro.getString("accountId");
		// "accountId" is required here. Without it, the method throws at the line above, and no
		// login is reported.
		TalkingDataSDK.onLogin(jsonPro.getString("accountId"), profile);
	}
	
	//save register info
	public static void UserRegister(String strPro) throws JSONException{
		// Builds the profile exactly as UserLogin does, but it leaves the stored accountId
		// unchanged.
		JSONObject jsonPro = new JSONObject(strPro);
		TalkingDataProfile profile = TalkingDataProfile.createProfile();
		profile.setType(TalkingDataProfileType.ANONYMOUS);
		if(jsonPro.has("property1"))
			profile.setProperty1(jsonPro.getString("property1"));
		if(jsonPro.has("property2"))
			profile.setProperty2(jsonPro.getString("property2"));
		if(jsonPro.has("property3"))
			profile.setProperty3(jsonPro.getString("property3"));
		if(jsonPro.has("property4"))
			profile.setProperty4(jsonPro.getString("property4"));
		if(jsonPro.has("property5"))
			profile.setProperty5(jsonPro.getString("property5"));
		if(jsonPro.has("property6"))
		profile.setProperty6(jsonPro.getString("property6"));
		if(jsonPro.has("property7"))
		profile.setProperty7(jsonPro.getString("property7"));
		if(jsonPro.has("property8"))
		profile.setProperty8(jsonPro.getString("property8"));
		if(jsonPro.has("property9"))
		profile.setProperty9(jsonPro.getString("property9"));
		if(jsonPro.has("property10"))
		profile.setProperty10(jsonPro.getString("property10"));
		
		// A missing "accountId" throws here, after the profile is built, so no registration is
		// reported.
		TalkingDataSDK.onRegister(jsonPro.getString("accountId"),profile,null);
	}
	
	//update user info
	public static void UserUpdateInfo(String strPro) throws JSONException{
		// No "accountId" is read, so input carrying only property keys is enough.
		JSONObject jsonPro = new JSONObject(strPro);
		TalkingDataProfile profile = TalkingDataProfile.createProfile();
		profile.setType(TalkingDataProfileType.ANONYMOUS);
		if(jsonPro.has("property1"))
			profile.setProperty1(jsonPro.getString("property1"));
		if(jsonPro.has("property2"))
			profile.setProperty2(jsonPro.getString("property2"));
		if(jsonPro.has("property3"))
			profile.setProperty3(jsonPro.getString("property3"));
		if(jsonPro.has("property4"))
			profile.setProperty4(jsonPro.getString("property4"));
		if(jsonPro.has("property5"))
			profile.setProperty5(jsonPro.getString("property5"));
		if(jsonPro.has("property6"))
		profile.setProperty6(jsonPro.getString("property6"));
		if(jsonPro.has("property7"))
		profile.setProperty7(jsonPro.getString("property7"));
		if(jsonPro.has("property8"))
		profile.setProperty8(jsonPro.getString("property8"));
		if(jsonPro.has("property9"))
		profile.setProperty9(jsonPro.getString("property9"));
		if(jsonPro.has("property10"))
		profile.setProperty10(jsonPro.getString("property10"));
		// The profile is sent on its own, with no account id attached.
		TalkingDataSDK.onProfileUpdate(profile);
	}
}
