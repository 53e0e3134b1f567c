/*
 * Stores and reads strings as UTF-8 files in a directory under the context's cache dir, naming
 * each file by the decimal hashCode of its key. get makes the directory and returns a new
 * instance. put writes the file for a key, and getAsString reads it back whole. Both swallow I/O
 * failures, and getAsString returns null when the file is missing or cannot be read.
 */
package com.alroza.mango.Framework.Base;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * A small file cache of strings, one file a key, in the app's cache folder.
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // Returns false when the directory already exists; either way, put and getAsString then
        // work on the same path.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        OutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so a put replaces the old value; for
            // example, key "a" goes to the file named "97", its hashCode, and keys with equal hash
            // codes share one file.
            out = new FileOutputStream(new File(dir, String.valueOf(key.hashCode())));
            out.write(value.getBytes(UTF8));
        } catch (IOException ignored) {
        } finally {
            close(out);
        }
    }

    /** The value kept under key, or null. */
    public String getAsString(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized to the file length at open time. The loop reads until the buffer
            // is full or the stream ends, and read keeps the count actually filled, so only those
            // bytes are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, UTF8);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Closes quietly, so a close failure neither throws from finally nor replaces the value being
     * returned.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
