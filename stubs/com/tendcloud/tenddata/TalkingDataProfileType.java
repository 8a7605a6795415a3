package com.tendcloud.tenddata;

/**
 * Stand-in for TalkingData's analytics SDK, which no package registry serves.
 * It sends nothing: it logs what it is given under the tag "TalkingData", so a run shows what reached it.
 * Only the profile type that callers use.
 */
public enum TalkingDataProfileType {
    ANONYMOUS
}
