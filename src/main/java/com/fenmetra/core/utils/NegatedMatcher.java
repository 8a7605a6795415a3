package com.fenmetra.core.utils;

/**
 * Accepts exactly the items the wrapped matcher rejects.
 */
public class NegatedMatcher<E> implements Matcher<E> {
    private final Matcher<E> matcher;

    public NegatedMatcher(Matcher<E> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean test(E item) {
        return !matcher.test(item);
    }
}
