/*
 * Serializable team record whose id, project number and name are all nullable.
 */
package app.model2

import java.io.Serializable

data class Teamer(var id: String?,
                  var projectNo: String?,
                  var teamName: String?): Serializable
