/* Stand-in for the media library inside the vivo ad SDK: builds sources that read local files themselves and hand other
 * uris to the base factory. */
package com.vivo.google.android.exoplayer3.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final TransferListener listener;
    private final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseFactory) {
        this.listener = listener;
        this.baseFactory = baseFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private DataSource current;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                String scheme = dataSpec.uri.getScheme();
                // Only file uris and plain paths are read locally, while ExoPlayer's
                // DefaultDataSource also reads asset and content uris itself; here those go to the
                // base factory, and the context is never used.
                current = scheme == null || "file".equals(scheme) ? new FileDataSource() : baseFactory.createDataSource();
                return current.open(dataSpec);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int n = current.read(buffer, offset, length);
                if (n > 0 && listener != null) listener.onBytesTransferred(this, n);
                return n;
            }

            @Override
            public Uri getUri() {
                return current == null ? null : current.getUri();
            }

            @Override
            public void close() throws IOException {
                if (current != null) current.close();
                current = null;
            }
        };
    }
}
