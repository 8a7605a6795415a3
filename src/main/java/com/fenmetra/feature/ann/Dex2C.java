package com.fenmetra.feature.ann;

/**
 * Marks a class whose code is to be compiled to native code.
 */
public @interface Dex2C {
}
