package app.image;

/**
 * Base type of the SDK-side managers; ImageManager takes nothing from it.
 */
public abstract class BaseManager {
}
