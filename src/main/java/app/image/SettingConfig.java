package app.image;

/**
 * Settings the media hands to ImageManager; no field of it is read in the tree.
 */
public class SettingConfig {
}
