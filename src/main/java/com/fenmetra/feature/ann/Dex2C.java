package com.fenmetra.feature.ann;

/**
 * A marker on ActionPanel and ProcessProbe; nothing reads it at run time.
 */
public @interface Dex2C {
}
