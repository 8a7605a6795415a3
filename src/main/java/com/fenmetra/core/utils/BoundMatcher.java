package com.fenmetra.core.utils;

/**
 * Accepts x when the mapper matches x with the item it was made with.
 */
public class BoundMatcher<T> implements Matcher<T> {
    private final TypeRefMapper<T> mapper;
    private final T item;

    public BoundMatcher(TypeRefMapper<T> mapper, T item) {
        this.mapper = mapper;
        this.item = item;
    }

    @Override
    public boolean test(T candidate) {
        return mapper.matches(candidate, item);
    }
}
