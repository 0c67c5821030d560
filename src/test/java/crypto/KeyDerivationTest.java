/*
 * Checks that KeyDerivation builds its public and secret key bytes as modular powers of
 * ForegroundTracker's static strings. Both results are cached after the first call.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;

import org.junit.After;
import org.junit.Test;

public class KeyDerivationTest {

    /**
     * The inputs and both caches are static. A key cached here would otherwise outlive this test,
     * so they are reset after each test.
     */
    @After
    public void reset() {
        ForegroundTracker.firstBase = "";
        ForegroundTracker.firstExponent = "";
        ForegroundTracker.secondBase = "";
        ForegroundTracker.secondExponent = "";
        ForegroundTracker.modulus = "";
        KeyDerivation.publicKeyCache = null;
        KeyDerivation.secretKeyCache = null;
    }

    @Test
    public void keysArePowersModTheSharedModulusComputedOnce() {
        ForegroundTracker.firstBase = "4";
        ForegroundTracker.firstExponent = "13";
        ForegroundTracker.secondBase = "2";
        ForegroundTracker.secondExponent = "10";
        ForegroundTracker.modulus = "497";
        // 4^13 mod 497 = 445 = 0x01BD; 2^10 mod 497 = 30
        assertArrayEquals(new byte[]{0x01, (byte) 0xBD}, KeyDerivation.getPublicKeyBytes());
        assertArrayEquals(new byte[]{30}, KeyDerivation.getSecretKeyBytes());

        // Changing a base after the first call does not change the result, because the key comes
        // from publicKeyCache.
        ForegroundTracker.firstBase = "5";
        assertArrayEquals(new byte[]{0x01, (byte) 0xBD}, KeyDerivation.getPublicKeyBytes());
    }
}
