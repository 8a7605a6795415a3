package com.fenmetra.core.utils;

/**
 * Matches equal values, as ValueEquality does.
 */
public class Intersector extends ValueEquality {
}
