package com.fenmetra.core.utils;

/**
 * Accepts the items equal to the value it was made with.
 */
public class EqualsMatcher<E> implements Matcher<E> {
    private final E value;

    public EqualsMatcher(E value) {
        this.value = value;
    }

    @Override
    public boolean test(E item) {
        return CollectionUtils.safeEquals(item, value);
    }
}
