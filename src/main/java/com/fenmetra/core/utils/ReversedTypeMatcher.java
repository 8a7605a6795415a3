package com.fenmetra.core.utils;

import support.support.support.AssetOpener;

class ReversedTypeMatcher extends ModelTypeRef {
    @Override
    public boolean matches(final Object matchQuery, final Object candidate) {
        // Arguments go to isMatch swapped: candidate first, then the query.
        return AssetOpener.isMatch(candidate, matchQuery);
    }
}
