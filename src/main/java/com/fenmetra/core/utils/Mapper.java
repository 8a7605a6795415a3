package com.fenmetra.core.utils;

/**
 * Maps one value to another.
 */
public interface Mapper<B, A> {
    B map(A a);
}
