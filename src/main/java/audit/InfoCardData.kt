/*
 * Holds one info card's title and its rows; isLast marks the final card.
 */
package audit

import model.BaseResp
import java.io.Serializable

class InfoCardData(
    val title: String,
    val items: List<InfoItem>,
    var isLast: Boolean = false
) : BaseResp, Serializable
