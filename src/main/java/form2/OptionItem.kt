package form2

import java.io.Serializable

/** One option of a segmented choice. */
data class OptionItem(val text: String? = null, val isEnabled: Boolean = true) : Serializable
