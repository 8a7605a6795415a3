package com.fenmetra.feature.support;

import java.text.NumberFormat;

public class ArrayIndexer {
    private static final NumberFormat NUMBER_FORMAT = NumberFormat.getInstance();

    // Hidden string: stays empty.
    public static String getServiceName() {
        return "";
    }

    /**
     * The one NumberFormat that SizeFormatter shares.
     */
    public static NumberFormat getNumberFormat() {
        return NUMBER_FORMAT;
    }
}
