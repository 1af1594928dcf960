/*
 * Serializable card payload: an editable app list, an optional header and a type code.
 */
package app.workbench

import java.io.Serializable

data class AppCardModel(
    var appList: List<AppInfo>?,
    val header: AppCardHeader?,
    val type: Int = 0,
) : Serializable {
  companion object
}
