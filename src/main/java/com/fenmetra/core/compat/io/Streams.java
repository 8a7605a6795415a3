package com.fenmetra.core.compat.io;

import java.io.IOException;
import java.io.OutputStream;

public class Streams {
    public static void write(OutputStream out, byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }
}
