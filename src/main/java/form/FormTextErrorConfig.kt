/*
 * Holds three Serializable display flags for a form text error view. By default the combined
 * divider-and-error display is off and both inner dividers are on.
 */
package form

import java.io.Serializable

data class FormTextErrorConfig(
    val needInnerDividerAndErrorShow: Boolean = false,
    val showInnerNormalDivider: Boolean = true,
    val showInnerWarningDivider: Boolean = true
) : Serializable {
    override fun toString(): String {
        return "FormTextErrorConfigModel(needInnerDividerAndErrorShow=$needInnerDividerAndErrorShow, " +
                "showInnerNormalDivider=$showInnerNormalDivider, " +
                "showInnerWarningDivider=$showInnerWarningDivider)"
    }
}
