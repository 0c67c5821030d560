/*
 * Supplies one string value on demand through getValue.
 */
package analytics;

public interface StringProvider {
    String getValue();
}
