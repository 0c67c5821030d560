package app.util2;

import java.util.List;

import callback.RefreshFooter;

public interface TransitionListener {
    /**
     * results is a raw List, so its element type is not checked.
     */
    void onTransitionChanged(TransitionKey key, int index, List results, TransitionKey currentKey);

    void onTransitionEnd(Object value, RefreshFooter footer);
}
