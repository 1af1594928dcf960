/*
 * Encrypts a UTF-8 string with an RSA public key and returns the ciphertext as unwrapped Base64.
 */
package app.core

import android.annotation.SuppressLint
import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncryptor {
    val instance: RsaEncryptor get() = this

    // 使用 RSA 加密
    @SuppressLint("NewApi")
    fun encrypt(input: String, publicKeyString: String): String {
        // Any failure to decode or parse the given X.509 key falls back to the built-in key, so a
        // bad key string never throws from here.
        val publicKey: PublicKey = try {
            // 尝试从传入的字符串解析公钥
            val publicKeySpec = X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.NO_WRAP))
            KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        } catch (e: Exception) {
            // 如果失败，使用默认公钥
            val defaultPublicKeyString = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLd0POWyBAyhc+4PesBP8QlaUPFQXyztOIzQl4OiafBgQk1GApC+1BVHc3V1W3rXKJyGIq4ardqN+I5JgtGN5I+oPyORjZ9s0v+kgoEDyRrkQb6H/CwZT1RNQM6fpLJA9Ja1Hi7MKRYxAn7UKWW59bZX4+wqkStYWJkJImqCSrAwIDAQAB"
            val defaultPublicKeySpec = X509EncodedKeySpec(Base64.decode(defaultPublicKeyString, Base64.NO_WRAP))
            KeyFactory.getInstance("RSA").generatePublic(defaultPublicKeySpec)
        }
        // With PKCS#1 v1.5 padding, doFinal throws if the UTF-8 input is longer than the key's
        // modulus size minus 11 bytes.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // The padding is random, so encrypting the same input twice gives different output.
        val encryptedBytes = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

}
