/*
 * Masks a mobile number by handing it to text.StringUtils.maskPhone.
 */
package util

object StringUtils {
    fun maskMobile(mobile: String?): String = text.StringUtils.maskPhone(mobile)
}
