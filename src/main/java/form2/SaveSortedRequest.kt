/*
 * Serializable wrapper around a required, non-null list of sorted tags.
 */
package form2

import java.io.Serializable

data class SaveSortedRequest(
    val labelRequest: List<SaveSortedTag>,
):Serializable
