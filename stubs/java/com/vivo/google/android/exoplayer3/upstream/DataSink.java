/* Stand-in for the media library inside the vivo ad SDK: a writable sink of bytes. */
package com.vivo.google.android.exoplayer3.upstream;

import java.io.IOException;

public interface DataSink {
    void open(DataSpec dataSpec) throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
