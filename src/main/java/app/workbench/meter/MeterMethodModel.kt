/*
 * Holds the settings of a read-mode card: the meter id, its labels, optional and enabled flags,
 * the starting mode and a unique key.
 */
package app.workbench.meter

import card.UniqueKeyProvider
import java.io.Serializable

data class MeterMethodModel(
    val meterId: String?,
    val title: String? = "抄表方式",
    val optional: Boolean = false,
    val enabled: Boolean = true,
    val readMode: MeterReadMode = MeterReadMode.AUTO,
    val buttonText: String? = "获取读数",
    override var uniqueKey: Any? = null
): Serializable, UniqueKeyProvider
