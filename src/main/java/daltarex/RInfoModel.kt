/*
 * Holds one shop and the card's style for a read-only row.
 */
package daltarex

import app.meter.MeterRecordShopModel

data class RInfoModel(
    var styleType: Int,
    var info: MeterRecordShopModel,
)
