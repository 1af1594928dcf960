/*
 * Serializable card payload that carries only a context map under the JSON key pageContext;
 * subclasses may override it.
 */
package com.belberio.lib.common.page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import utils.emptyHashMap

@Keep
open class PageMultiTypeContext(
    @SerializedName("pageContext") open var pageContext: HashMap<Any, Any> = emptyHashMap()
) : Serializable, AnyItem
