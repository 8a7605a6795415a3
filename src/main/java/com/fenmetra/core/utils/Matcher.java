package com.fenmetra.core.utils;

/**
 * Accepts or rejects one item; the searches and filters of CollectionUtils are driven by it.
 */
public interface Matcher<E> {
    boolean test(E item);
}
