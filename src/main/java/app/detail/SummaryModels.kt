/*
 * A serializable card model with optional head, body, router and private sid; styleType defaults
 * to 4.
 */
package app.detail

import card.StyleTypeHolder
import java.io.Serializable

data class SummaryModels(
    private val sid: Int? = null,
    val head: HeadModel? = null,
    val body: BodyModel? = null,
    val router: String? = null,
    override var styleType: Int = 4,
) : Serializable, StyleTypeHolder {
    companion object {
    }
}
