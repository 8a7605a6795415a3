package com.fenmetra.core.compat;

import java.io.File;

public class CompatHelper {
    // Hidden string: stays empty.
    public static String downloadText() {
        return "";
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
