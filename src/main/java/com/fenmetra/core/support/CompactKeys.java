package com.fenmetra.core.support;

import java.util.Collections;
import java.util.List;

public class CompactKeys {
    public static void sort(List list) {
        Collections.sort(list);
    }

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }
}
