// Stand-in for the immersive system-bar library's hide flags.
package systembar;

public enum BarHideFlag {
    FLAG_HIDE_STATUS_BAR, FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR, FLAG_SHOW_BAR
}
