/*
 * Pairs a group's model with the page data provider, and reads the model's type and style once
 * when built.
 */
package com.belberio.lib.page2.group

import androidx.annotation.Keep
import com.belberio.lib.page2.model.GroupModel
import page.core.PageDataProvider

@Keep
data class GroupBuilder(
    val groupModel: GroupModel, val dataProvider: PageDataProvider
) {
    val groupType = groupModel.type

    /**模块风格*/
    val groupStyle = groupModel.style
}
