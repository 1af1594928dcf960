/*
 * Fills one employee health card. It does this only when the holder's binding is the health card
 * binding and is non-null; otherwise it does nothing. It sets the employee as the layout's model
 * and loads the head icon into ivLogo, passing the default avatar resource.
 */
package com.torrerex.check.foodCheck.edit

import app.core.ImageLoader2
import app.selravo.FoodStepOneData
import app.page.recycler.PageViewHolder2
import app.resource.ResourceIds
import com.belberio.cpms.module_check.databinding.CardFoodEmployeeHealthBinding
import com.belberio.lib.page2.card.GenericCardViewModel

object HealthCardRenderer : (GenericCardViewModel<FoodStepOneData.EmployeeData>, PageViewHolder2) -> Unit {
    override fun invoke(model: GenericCardViewModel<FoodStepOneData.EmployeeData>, holder: PageViewHolder2) {
        (holder.binding as CardFoodEmployeeHealthBinding?)?.run {
            this.model = model.model
            ivLogo.let {
                ImageLoader2.getInstance().load(
                    it.context,
                    model.model.headIcon ?: "", it, ResourceIds.defaultAvatar
                )
            }
        }
    }
}
