/*
 * Integer IDs for two XML resources; the private constructor prevents instantiation.
 */
package com.bradero.zgde;

public final class R$xml {
    public static int meltezo_fileprovider_paths = 2132082689;
    public static int network_security_config = 2132082697;

    private R$xml() {
    }
}
