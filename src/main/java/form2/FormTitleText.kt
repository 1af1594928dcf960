/*
 * Serializable title text with optional form info and style config.
 */
package form2

import java.io.Serializable

data class FormTitleText(
        val formInfo: FormInfo? = null,
        val title: String?,
        val titleConfigInfo: FormTitleConfigInfo? = null,
) : Serializable {

}
