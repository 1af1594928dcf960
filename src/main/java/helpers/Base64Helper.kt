package helpers

import android.util.Base64

object Base64Helper {

    /** The bytes as Base64 text without line breaks; "" for none. */
    fun base64Encode2String(input: ByteArray?): String =
        if (input == null || input.isEmpty()) "" else Base64.encodeToString(input, Base64.NO_WRAP)
}
