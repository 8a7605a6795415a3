package com.fenmetra.core.utils;

/**
 * A TypeRefMapper over any objects.
 */
public abstract class ModelTypeRef implements TypeRefMapper {
    @Override
    public abstract boolean matches(Object a, Object b);
}
