/* Stand-in for the media library inside the vivo ad SDK: keeps each cached media as one file in its folder. */
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.File;

public class SimpleCache implements Cache {
    private final File dir;
    private final CacheEvictor evictor;

    public SimpleCache(File dir, CacheEvictor evictor) {
        this.dir = dir;
        this.evictor = evictor;
        dir.mkdirs();
    }

    private File fileFor(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + ".v");
    }

    @Override
    public File getCachedFile(String key) {
        File f = fileFor(key);
        if (!f.exists()) return null;
        f.setLastModified(System.currentTimeMillis());
        return f;
    }

    @Override
    public File startFile(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "." + System.nanoTime() + ".tmp");
    }

    @Override
    public void commitFile(String key, File file) {
        file.renameTo(fileFor(key));
        if (evictor != null) evictor.onFileAdded(dir);
    }

    @Override
    public long getCacheSpace() {
        long total = 0;
        File[] files = dir.listFiles(File::isFile);
        if (files != null) for (File f : files) total += f.length();
        return total;
    }
}
