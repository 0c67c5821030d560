/*
 * Hashes UTF-8 text with MD5 into 32 lower-case hex digits, two per byte.
 */
package app.digest

import java.security.MessageDigest

/**
 * MD5 digests as lower-case hex text.
 */
object Md5Utils {

    /**
     * %02x keeps leading zeros and shows a negative byte such as -1 as ff.
     */
    fun getMd5Sum(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
