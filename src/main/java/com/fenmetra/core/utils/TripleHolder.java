package com.fenmetra.core.utils;

/**
 * Three values held together.
 */
public class TripleHolder<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public TripleHolder(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
