/* Stand-in for the media library inside the vivo ad SDK: told of bytes moved by a source. */
package com.vivo.google.android.exoplayer3.upstream;

public interface TransferListener {
    void onBytesTransferred(DataSource source, int bytes);
}
