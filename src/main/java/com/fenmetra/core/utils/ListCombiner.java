package com.fenmetra.core.utils;

/**
 * Matches the same reference only.
 */
public class ListCombiner implements TypeRefMapper {
    @Override
    public boolean matches(Object a, Object b) {
        return a == b;
    }
}
