/*
 * Serializable text form item holding a title, subtitle, optional hint and FormInfo; styleType
 * implements StyleTypeHolder and, like styleFormItemTextType, defaults to 1, while refreshKey
 * defaults to 0.
 */
package app.inspect

import card.StyleTypeHolder
import form2.FormInfo
import java.io.Serializable

data class FormItemText(val refreshKey: Int? = 0,
                        var styleFormItemTextType: Int = 1,
                        val formInfo: FormInfo? = null,
                        val title: String?,
                        val subtitle: String?,
                        val hintText: String? = null,
                        override var styleType: Int = 1
) : Serializable, StyleTypeHolder {
    companion object
}
