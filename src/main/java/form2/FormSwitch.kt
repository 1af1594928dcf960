/*
 * Serializable state of a labelled form switch with optional checked value.
 */
package form2

import java.io.Serializable

data class FormSwitch(
        val formInfo: FormInfo? = null,
        var text: String? = "",
        var id: String? = null,
        var isChecked: Boolean? = null,
        val paramKey: String? = null
) : Serializable {

    /**
     * Empty companion that lets extensions be declared on FormSwitch.Companion.
     */
    companion object
}
