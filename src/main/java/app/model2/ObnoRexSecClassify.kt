/*
 * Serializable job type entry with name, initial letter and an optional parent ID.
 */
package app.model2

import java.io.Serializable

data class ObnoRexSecClassify(
    /*工作类型ID*/
    var jobTypeId: String,
    var jobTypeName: String,
    var parentId: String?,
    /*工作类型首字母*/
    var initialLetter: String,
) : Serializable
