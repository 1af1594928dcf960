/*
 * Serializable request wrapping a work order id that Gson writes under "id".
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiscenseDetailRequest(
    @SerializedName("id")
    val workOrderId: String?) : Serializable
