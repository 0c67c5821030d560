/*
 * Takes a Kotlin function with no arguments and leaves it to the implementation to decide when and
 * where it runs.
 */
package app.ad;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

public interface TaskPoster {
    void post(@NonNull Function0 task);
}
