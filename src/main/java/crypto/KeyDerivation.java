/*
 * Derives two byte arrays by modular exponentiation over a shared modulus, reading every operand
 * from ForegroundTracker. Each result is cached in a static field after its first computation.
 */
package crypto;

import java.math.BigInteger;

public abstract class KeyDerivation {
    public static byte[] publicKeyCache;
    public static byte[] secretKeyCache;

    // Computed once as base^exponent mod modulus, then served from the cache.
    public static byte[] getPublicKeyBytes() {
        if (publicKeyCache != null) return publicKeyCache;
        BigInteger result = new BigInteger(ForegroundTracker.firstBase)
                .modPow(new BigInteger(ForegroundTracker.firstExponent), new BigInteger(ForegroundTracker.modulus));
        return publicKeyCache = result.toByteArray();
    }

    /**
     * Uses the second base and exponent with the same modulus. Callers get the cached array
     * itself, not a copy, so changing it alters every later result.
     */
    public static byte[] getSecretKeyBytes() {
        if (secretKeyCache != null) return secretKeyCache;
        BigInteger result = new BigInteger(ForegroundTracker.secondBase)
                .modPow(new BigInteger(ForegroundTracker.secondExponent), new BigInteger(ForegroundTracker.modulus));
        return secretKeyCache = result.toByteArray();
    }
}
