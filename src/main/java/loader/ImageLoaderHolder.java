/*
 * Keeps one ImageLoader in a static volatile field, read and replaced from any thread.
 */
package loader;

/**
 * Process-wide holder of the media's image loader.
 */
public abstract class ImageLoaderHolder {
    private static volatile ImageLoader imageLoader;

    public static ImageLoader getInstance() {
        // Returns null until setImageLoader has been called.
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }
}
