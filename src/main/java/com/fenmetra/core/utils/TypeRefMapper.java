package com.fenmetra.core.utils;

/**
 * Tells whether two items count as alike; merging and de-duplication go by it.
 */
public interface TypeRefMapper<T> {
    boolean matches(T a, T b);
}
