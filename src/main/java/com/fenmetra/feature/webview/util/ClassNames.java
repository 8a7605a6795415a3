package com.fenmetra.feature.webview.util;

import java.io.IOException;
import java.io.Reader;

public class ClassNames {
    public static int readChar(Reader reader) throws IOException {
        return reader.read();
    }

    // Hidden string: stays empty.
    public static String getCoreClassName() {
        return "";
    }
}
