package text

/** Text helpers of the login pages. */
object StringUtils {
    /** Hides the middle four digits of an 11-digit mobile number (138****5678); other text is returned as it is. */
    fun maskPhone(mobile: String?): String {
        val value = mobile.orEmpty()
        return if (value.length == 11) value.replaceRange(3, 7, "****") else value
    }
}
