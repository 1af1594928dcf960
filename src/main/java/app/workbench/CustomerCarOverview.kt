/*
 * Serializable card payload of rich container entries plus an optional more-action flag.
 */
package app.workbench

import com.belberio.lib.common.bean.RichContainerInfo
import java.io.Serializable

data class CustomerCarOverview(
  val infos: List<RichContainerInfo>? = null,
  val hasMoreAction: Boolean? = null
) : Serializable
