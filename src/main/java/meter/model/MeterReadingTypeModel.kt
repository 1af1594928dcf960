/*
 * Describes one selectable reading-type option, with its title, value, selection state and entry
 * and exit store flags.
 */
package meter.model

import java.io.Serializable

data class MeterReadingTypeModel(
        val itemTitle: String? = null,
        val itemValue: String? = null,
        var isSelect: Boolean = false,
        val itemCompleteTitle: String? = null,
        private val isEnable: Boolean = false,
        val hasEntryStore: Boolean = false,
        val hasExitStore: Boolean = false
) : Serializable
