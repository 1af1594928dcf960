/*
 * Serializable title and content pair, both nullable and null by default.
 */
package app.template

import java.io.Serializable

data class TemplateInfoModel(
    val title: String? = null,
    val content: String? = null
) : Serializable
