/*
 * Hashes text to an MD5 hex string through utilcode's EncryptUtils.
 */
package app.util

import com.blankj.utilcode.util.EncryptUtils

object Md5Util {
    /** 字符串的MD5（十六进制，大写） */
    fun md5(text: String): String = EncryptUtils.encryptMD5ToString(text)
}
