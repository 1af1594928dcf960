/*
 * Holds an optional title with an optional list of meter entries.
 */
package com.belberio.cpms.workbench.meter.mixed

import androidx.annotation.Keep

@Keep
data class MeterDirInfo(
    val title: String?,
    val meters: List<MeterDirModel>?,
)
