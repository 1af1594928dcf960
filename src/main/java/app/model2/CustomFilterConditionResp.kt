/*
 * Serializable filter rule with an id, an optional name and a nullable, untyped option list.
 */
package app.model2

import java.io.Serializable

data class CustomFilterConditionResp(
    val id: String,
    val ruleName: String?,
    val optionList: List<Any>?
) : Serializable
