// Renamed library name: AndroidUtilCode's RegexUtils as the input widgets check phone numbers with it
// (isMobileNumber = isMobileSimple, isTelNumber = isTel).
package util

import com.blankj.utilcode.util.RegexUtils

object PhoneValidator {
    fun isMobileNumber(input: CharSequence?): Boolean = RegexUtils.isMobileSimple(input)

    fun isTelNumber(input: CharSequence?): Boolean = RegexUtils.isTel(input)
}
