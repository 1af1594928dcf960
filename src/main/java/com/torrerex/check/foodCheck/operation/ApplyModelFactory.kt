/*
 * Maps list items to abnormal item view models. An AbnormalInfoModel gets one with selectAll set
 * and a click that does nothing; anything else yields null.
 */
package com.torrerex.check.foodCheck.operation

import foodcheck.abnormal.AbnormalItemViewModel
import form2.AbnormalInfoModel

object ApplyModelFactory : ((Any) -> AbnormalItemViewModel?) {
    override fun invoke(model: Any): AbnormalItemViewModel? {
        return when (model) {
            is AbnormalInfoModel -> AbnormalItemViewModel(model = model, selectAll = true, onClick = EmptyAction)
            else -> null
        }
    }
}
