package com.fenmetra.core;

import java.io.File;

public class FileTimes {
    public static long lastModified(File file) {
        return file.lastModified();
    }
}
