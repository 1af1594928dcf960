package improve

import java.io.Serializable

/*
*
* 富文本
*
* */
data class RichText(val text: String?, val colorHex: String?): Serializable
