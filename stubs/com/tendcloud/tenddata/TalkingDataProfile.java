package com.tendcloud.tenddata;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for TalkingData's analytics SDK, which no package registry serves.
 * It sends nothing: it logs what it is given under the tag "TalkingData", so a run shows what reached it.
 * A profile: its type and the properties set on it.
 */
public class TalkingDataProfile {
    private final Map<String, String> properties = new TreeMap<>();
    private TalkingDataProfileType type;

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public void setType(TalkingDataProfileType type) {
        this.type = type;
    }

    public void setProperty1(String value) {
        properties.put("property1", value);
    }

    public void setProperty2(String value) {
        properties.put("property2", value);
    }

    public void setProperty3(String value) {
        properties.put("property3", value);
    }

    public void setProperty4(String value) {
        properties.put("property4", value);
    }

    public void setProperty5(String value) {
        properties.put("property5", value);
    }

    public void setProperty6(String value) {
        properties.put("property6", value);
    }

    public void setProperty7(String value) {
        properties.put("property7", value);
    }

    public void setProperty8(String value) {
        properties.put("property8", value);
    }

    public void setProperty9(String value) {
        properties.put("property9", value);
    }

    public void setProperty10(String value) {
        properties.put("property10", value);
    }

    @Override
    public String toString() {
        return "{type=" + type + " " + properties + "}";
    }
}
