/*
 * Joins the user id, the current time in milliseconds, type, reward and extra with dashes. It then
 * RSA-encrypts that text through RsaEncryptor and returns the Base64 token.
 */
package security

import android.util.Log
import com.bradero.zgde.global.GlobalInstance

object TokenBuilder {

    fun buildToken(type: Int = 0, reward: String = "0", extra: String = "", mServer: Boolean = false): String {
        var encryptToken = ""
        try {
            val currentTimeMillis = System.currentTimeMillis().toString()
            // A null userId becomes empty, so the defaults give plain text like "-<millis>-0-0-".
            val tokenData = StringBuilder(GlobalInstance.userId ?: "")
                .append("-")
                .append(currentTimeMillis)
                .append("-")
                .append(type.toString())
                .append("-")
                .append(reward)
                .append("-")
                .append(extra)
                .toString()
            encryptToken = RsaEncryptor.encryptData(tokenData, mServer) ?: ""
            Log.d("Security", encryptToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encryptToken
    }
}
