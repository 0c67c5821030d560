// Stand-in for the Aria download library: one download, fetched over HTTP on its own thread.
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.AriaManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    private final String key;
    private final String filePath;
    private volatile int percent;
    private volatile boolean complete;

    public DownloadTask(String url, String filePath) {
        this.key = url;
        this.filePath = filePath;
    }

    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPercent() {
        return percent;
    }

    public boolean isComplete() {
        return complete;
    }

    /** Downloads the URL to the file: start, running (each new percent), then complete or fail. */
    public void start() {
        AriaManager m = AriaManager.getInstance();
        new Thread(() -> {
            m.post(this, "start", null);
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(key).openConnection();
                if (c.getResponseCode() != 200) throw new java.io.IOException("HTTP " + c.getResponseCode());
                long length = c.getContentLengthLong(), done = 0;
                File file = new File(filePath);
                file.getParentFile().mkdirs();
                // The file is always written from its first byte, truncating what was there,
                // whereas Aria resumes an interrupted download from where it stopped.
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[16 * 1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int p = length > 0 ? (int) (done * 100 / length) : 0;
                        if (p != percent) {
                            percent = p;
                            m.post(this, "running", null);
                        }
                    }
                }
                percent = 100;
                complete = true;
                m.post(this, "complete", null);
            } catch (Exception e) {
                m.post(this, "fail", e);
            }
        }, "aria-" + key).start();
    }
}
