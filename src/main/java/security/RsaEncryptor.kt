/*
 * Encrypts UTF-8 text with an RSA public key and returns the ciphertext as Base64 without line
 * breaks. encryptData chooses a key string by the mServer flag, parsePublicKey decodes that Base64
 * X.509 string into a PublicKey, and encryptRsa runs the cipher; each call builds a fresh key and
 * Cipher.
 */
package security

import android.util.Base64
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncryptor {

    @Throws(Exception::class)
    fun encryptData(data: String, mServer: Boolean): String {
        return if (mServer) {
            val publicKey = parsePublicKey("")
            encryptRsa(data, publicKey)
        } else {
            val publicKey = parsePublicKey("")
            encryptRsa(data, publicKey)
        }
    }

    @Throws(Exception::class)
    fun encryptRsa(plainText: String, publicKey: PublicKey?): String {
        // PKCS#1 v1.5 padding takes at least 11 bytes, so a 2048-bit key accepts at most 245 bytes
        // of UTF-8 input, and longer text makes doFinal throw.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun parsePublicKey(pubStr: String): PublicKey {
        val data = Base64.decode(pubStr, Base64.NO_WRAP)
        val keySpec = X509EncodedKeySpec(data)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    private val UTF8 = Charset.forName("UTF-8")
}
