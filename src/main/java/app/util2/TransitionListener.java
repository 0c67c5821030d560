/*
 * Declares two callbacks: one takes key paths, an index and results, the other a value and
 * LottieValueCallback.
 */
package app.util2;

import java.util.List;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface TransitionListener {
    void onTransitionChanged(KeyPath key, int index, List results, KeyPath currentKey);

    void onTransitionEnd(Object value, LottieValueCallback footer);
}
