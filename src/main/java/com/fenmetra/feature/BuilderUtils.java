package com.fenmetra.feature;

public class BuilderUtils {
    public static StringBuilder appendChar(StringBuilder builder, char c) {
        return builder.append(c);
    }
}
