package loader;

/**
 * Image loader the media supplies through ImageManager.setImageLoader.
 */
public interface ImageLoader {
}
