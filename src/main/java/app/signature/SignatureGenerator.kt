/*
 * Produces request signatures as the lowercase MD5 of sorted key=value pairs joined by "&", with
 * "&accessSecret=" and the stored secret appended. signRequest signs the URL query parameters plus
 * the timestamp and nonce headers, while signParams signs only a given timestamp and nonce. The
 * secret is shared state: it is written by setAccessSecret and read at every signing.
 */
package app.signature

import android.net.Uri
import app.util.Md5Util
import okhttp3.Request
import java.security.SecureRandom
import java.util.Locale

//签名
object SignatureGenerator {

    private var accessSecret = ""

    private val secureRandom = SecureRandom()

    // 生成随机数
    fun generateRandomDigits(count: Int): String {
        // A count of zero or less returns an empty string; otherwise each character is an
        // independent digit from 0 to 9.
        var result = ""
        for (i in 0 until count) {
            val digit = secureRandom.nextInt(10) // 生成随机数字（0-9）
            result += digit // 将生成的数字追加到结果字符串
        }
        return result
    }

    /**
     * 设置accessSecret
     */
    fun setAccessSecret(secret: String) {
        this.accessSecret = secret
    }

    fun signParams(timestampValue: String, nonceValue: String): String {
        val keyArr = ArrayList<String>()
        keyArr.add("timestamp")
        keyArr.add("nonce")
        // Sorting puts nonce before timestamp, so timestamp 1700 and nonce 42 give the text
        // nonce=42&timestamp=1700&accessSecret= followed by the secret.
        val keys = sortStrings(keyArr)
        val signStr = StringBuilder()
        for (i in keys.indices) {
            val key = keys[i]
            signStr.append(key).append("=")
            if (key == "timestamp") {
                signStr.append(timestampValue)
            } else if (key == "nonce") {
                signStr.append(nonceValue)
            }
            if (i != keys.size - 1) {
                signStr.append("&")
            }
        }
        signStr.append("&accessSecret=" + accessSecret)
        // The digest is lowercased with the device's default locale.
        return Md5Util.md5(signStr.toString()).lowercase(Locale.getDefault())
    }

    /**
     * 签名
     */
    fun signRequest(newRequest: Request): String {
        val url = Uri.parse(newRequest.url.toString())

        // 取请求参数
        val keyArr: ArrayList<String> = ArrayList<String>(url.queryParameterNames)
        keyArr.add("timestamp")
        keyArr.add("nonce")
        val keys = sortStrings(keyArr)
        val signStr = StringBuilder()
        for (i in keys.indices) {
            val key = keys[i]
            signStr.append(key).append("=")
            if (key == "timestamp") {
                // Timestamp and nonce are read from the headers, so they must be on the request
                // before signing; a missing header appends the text null.
                val value = newRequest.header("timestamp")
                signStr.append(value)
            } else if (key == "nonce") {
                val value = newRequest.header("nonce")
                signStr.append(value)
            } else {
                val value = url.getQueryParameter(key)
                signStr.append(value)
            }
            if (i != keys.size - 1) {
                signStr.append("&")
            }
        }
        signStr.append("&accessSecret=" + accessSecret)
        return Md5Util.md5(signStr.toString()).lowercase(Locale.getDefault())
    }

    /**
     * 排序 将key按照字母排序
     */
    fun sortStrings(input: ArrayList<String>): ArrayList<String> {
        // Bubble sort by the case-sensitive String.compareTo, so uppercase keys come first. It
        // reorders the caller's list in place and returns that same list; lists of zero or one
        // element stay unchanged.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - i - 1) {
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                }
            }
        }
        return input
    }
}
