/*
 * Builds a card view model for each page card builder. Employee data gets a custom card using the
 * employee health layout, drawn by HealthCardRenderer. Any other model, null included, is logged
 * and yields null.
 */
package com.torrerex.check.foodCheck.edit

import app.card2.CustomCardViewModel
import app.selravo.FoodStepOneData
import app.page.PageLog
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import layouts.LayoutIds

object HealthCardFactory : (CardBuilder) -> CardViewModel? {
    override fun invoke(builder: CardBuilder): CardViewModel? {
        val layoutId = LayoutIds.cardFoodEmployeeHealth
        return when (builder.model) {
            is FoodStepOneData.EmployeeData -> CustomCardViewModel(builder, layoutId, HealthCardRenderer)
            else -> {
                PageLog.error("makeCard FAILED! model == null or T::class.java != model::class.java ${builder.model?.javaClass}")
                null
            }
        }
    }
}
