package com.fenmetra.core.utils;

/**
 * Folds one item into an accumulated value.
 */
public interface Accumulator<R, A, E> {
    R apply(A acc, E item);
}
