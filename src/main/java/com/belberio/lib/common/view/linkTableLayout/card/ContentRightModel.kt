package com.belberio.lib.common.view.linkTableLayout.card

import androidx.annotation.Keep
import java.io.Serializable

/** Cell in a content row's right part: the value shown for one column. */
@Keep
class ContentRightModel(var text: String? = null) : Serializable
