/*
 * Receives a Result, which wraps a single final string value.
 */
package analytics;

public interface ResultHandler {
    final class Result {
        public final String value;

        public Result(String value) {
            this.value = value;
        }
    }

    void onResult(Result result);
}
