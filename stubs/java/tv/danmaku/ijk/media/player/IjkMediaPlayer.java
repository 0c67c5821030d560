// Stand-in for ijkplayer's native media player: no decoding. prepareAsync checks on a worker thread
// that the source can be read (a non-empty local file, or an http(s) address answering 2xx) and then
// reports prepared (or an IO error) on the main thread, as the player does, and starts playing once
// prepared unless the player option start-on-prepared was set to 0; start plays for DURATION_MS of
// clock time, after which the playback has completed (not playing, at the end) and the completion
// listener is told.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_ERROR = 6;

    /** How long every source plays. */
    public static final long DURATION_MS = 15_000L;

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4,
            STOPPED = 5, COMPLETED = 6, ERROR = 7, RELEASED = 8;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = IDLE;
    private String source;
    private boolean looping;
    private boolean startOnPrepared = true;
    private long playedBefore;
    private long startedAt;
    private int generation;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnErrorListener onError;

    public IjkMediaPlayer() {
    }

    /**
     * Does nothing in this stub, while ijkplayer sets its native library's log level here.
     */
    public static void native_setLogLevel(int level) {
    }

    /**
     * Only the player option start-on-prepared is read; every other category and name is ignored
     * here, while ijkplayer hands each option to its native player.
     */
    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && "start-on-prepared".equals(name)) startOnPrepared = value != 0;
    }

    /**
     * The holder is ignored in this stub, so nothing is ever drawn, while ijkplayer renders the
     * video frames onto the given surface.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (state != IDLE) throw new IllegalStateException("setDataSource in state " + state);
        source = path;
    }

    @Override
    public void prepareAsync() {
        if (source == null || state != IDLE) throw new IllegalStateException("prepareAsync in state " + state);
        state = PREPARING;
        final int gen = ++generation;
        final String path = source;
        Thread t = new Thread(() -> {
            final boolean readable = readable(path);
            main.post(() -> {
                if (gen != generation || state != PREPARING) return;
                if (readable) {
                    state = PREPARED;
                    if (startOnPrepared) start();
                    if (onBuffering != null) onBuffering.onBufferingUpdate(this, 100);
                    if (onPrepared != null) onPrepared.onPrepared(this);
                } else {
                    state = ERROR;
                    if (onError != null) onError.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                }
            });
        }, "ijk-prepare");
        t.setDaemon(true);
        t.start();
    }

    private static boolean readable(String path) {
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(path).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                int code = c.getResponseCode();
                c.disconnect();
                return code >= 200 && code < 300;
            }
            File f = new File(path.startsWith("file://") ? path.substring("file://".length()) : path);
            return f.isFile() && f.length() > 0;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private void updateCompletion() {
        if (state == STARTED && !looping && position() >= DURATION_MS) {
            playedBefore = DURATION_MS;
            state = COMPLETED;
            if (onCompletion != null) onCompletion.onCompletion(this);
        }
    }

    private long position() {
        long p = playedBefore + (state == STARTED ? SystemClock.uptimeMillis() - startedAt : 0);
        return looping ? p % DURATION_MS : Math.min(p, DURATION_MS);
    }

    @Override
    public void start() {
        updateCompletion();
        if (state == PREPARED || state == PAUSED || state == COMPLETED) {
            if (state == COMPLETED) playedBefore = 0;
            startedAt = SystemClock.uptimeMillis();
            state = STARTED;
            final int gen = generation;
            main.postDelayed(() -> {
                if (gen == generation) updateCompletion();
            }, DURATION_MS - playedBefore);
        }
    }

    @Override
    public void pause() {
        updateCompletion();
        if (state == STARTED) {
            playedBefore = position();
            state = PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state >= PREPARED && state <= COMPLETED) {
            playedBefore = 0;
            state = STOPPED;
        }
    }

    @Override
    public boolean isPlaying() {
        updateCompletion();
        return state == STARTED;
    }

    @Override
    public long getCurrentPosition() {
        updateCompletion();
        return state >= PREPARED && state <= COMPLETED ? position() : 0L;
    }

    @Override
    public long getDuration() {
        return state >= PREPARED && state <= COMPLETED ? DURATION_MS : 0L;
    }

    @Override
    public void release() {
        generation++;
        state = RELEASED;
    }

    @Override
    public void reset() {
        generation++;
        state = IDLE;
        source = null;
        playedBefore = 0;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBuffering = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        // no seeking here: never called back
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        // no info events here: never called back
    }
}
