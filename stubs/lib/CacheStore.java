package lib;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for the string cache library (not served here).
 * String entries with an expiry, one file per key in the context's cache directory. A file holds
 * the expiry time in milliseconds on its first line and the value after it.
 */
public class CacheStore {

    private final File dir;

    private CacheStore(File dir) {
        this.dir = dir;
    }

    public static CacheStore get(Context context) {
        File dir = new File(context.getCacheDir(), "CacheStore");
        dir.mkdirs();
        return new CacheStore(dir);
    }

    /**
     * Keeps value under key for saveTimeSeconds from now, replacing any earlier entry. A write that
     * fails leaves no entry.
     */
    public void put(String key, String value, int saveTimeSeconds) {
        File file = new File(dir, key);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write((System.currentTimeMillis() + saveTimeSeconds * 1000L) + "\n" + value);
        } catch (IOException e) {
            file.delete();
        }
    }

    /**
     * Gives null when the key has no entry, it cannot be read, or it has expired (the expired file
     * is removed).
     */
    public String getAsString(String key) {
        File file = new File(dir, key);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            long expiresAt = Long.parseLong(reader.readLine());
            if (System.currentTimeMillis() > expiresAt) {
                file.delete();
                return null;
            }
            StringBuilder value = new StringBuilder();
            char[] buffer = new char[1024];
            for (int n; (n = reader.read(buffer)) != -1; ) {
                value.append(buffer, 0, n);
            }
            return value.toString();
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }
}
