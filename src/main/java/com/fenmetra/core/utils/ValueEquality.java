package com.fenmetra.core.utils;

/**
 * Matches equal values.
 */
public class ValueEquality implements TypeRefMapper {
    @Override
    public boolean matches(Object a, Object b) {
        return CollectionUtils.safeEquals(a, b);
    }
}
