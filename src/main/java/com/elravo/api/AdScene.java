/*
 * Wraps the string key that names a request's scene. The shared DEFAULT instance carries
 * "default", and RequestInfo starts with it.
 */
package com.elravo.api;

/**
 * Where in the host an ad request is made; DEFAULT means no particular scene.
 */
public class AdScene {

    public static final AdScene DEFAULT = new AdScene("default");

    private final String key;

    public AdScene(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
