/*
 * Immutable ad image descriptor whose url and corner radius are fixed at construction; ISdkBridge
 * builds image views from it.
 */
package com.elravo.common;

/**
 * An ad image: its address and corner radius in pixels.
 */
public class Image {

    private final String url;
    private final int radius;

    public Image(String url, int radius) {
        this.url = url;
        this.radius = radius;
    }

    public String getUrl() {
        return url;
    }

    public int getRadius() {
        return radius;
    }
}
