/*
 * Serializable header cell text with a delete flag that defaults to shown.
 */
package com.belberio.lib.common.view.linkTableLayout.card

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HeadRightModel(
    var text: String? = null, var showDelete: Boolean = true
) : Serializable
