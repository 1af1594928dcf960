package form2

import java.io.Serializable

/** Whether a form item is hidden and whether it must be filled. */
data class FormItemConfig(val hidden: Boolean = false, val required: Boolean = false) : Serializable
