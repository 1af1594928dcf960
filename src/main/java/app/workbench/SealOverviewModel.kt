/*
 * Serializable data holder whose fields are all nullable and null by default; the empty companion
 * lets extensions attach to it.
 */
package app.workbench

import com.belberio.lib.common.bean.RichContainerInfo

import java.io.Serializable

data class SealOverviewModel(
    val hasMoreAction: Boolean? = null,
    val infos: List<RichContainerInfo>? = null,
    val progressInfo: ProgressInfo? = null
) : Serializable {
    companion object
}
