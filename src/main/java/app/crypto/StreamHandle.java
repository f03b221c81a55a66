package app.crypto;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Simple wrapper class to keep a reference to an InputStream and its associated
 * ParcelFileDescriptor
 */
 public class StreamHandle {
    private final ParcelFileDescriptor descriptor;
    private final InputStream stream;

    public StreamHandle(InputStream stream, ParcelFileDescriptor descriptor) {
        this.stream = stream;
        this.descriptor = descriptor;
    }

    public InputStream getStream() {
        return stream;
    }

    public ParcelFileDescriptor getDescriptor() {
        return descriptor;
    }
}
