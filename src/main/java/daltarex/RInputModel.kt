/*
 * Holds one shop and the card's style for an editable row.
 */
package daltarex

import app.meter.MeterRecordShopModel

data class RInputModel(
    var styleType: Int,
    var info: MeterRecordShopModel,
)
