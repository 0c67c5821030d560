/*
 * Has one callback for each outcome of the dislike menu: an entry chosen, or cancel.
 */
package listener;

/**
 * The user's answer in an ad's dislike menu.
 */
public interface AdDislikeListener {
    void onSelected(int position, String value);

    void onCancel();
}
