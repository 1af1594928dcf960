/*
 * Stores the unit sheet's checked list back on the activity, then syncs the label and timeRequire.
 */
package com.belberio.cpms.task.lorroRia

import form2.SingleCheckItem
import java.util.ArrayList

internal class UnitSelectionCallback(private val activity: LorroRiaAssignActivity) : (List<SingleCheckItem>) -> Unit {
    override fun invoke(checkedItems: List<SingleCheckItem>) {
        // The cast requires the sheet to return an ArrayList; refreshUnitSelection then reads its
        // first checked item.
        activity.unitOptions = checkedItems as ArrayList<SingleCheckItem>
        activity.refreshUnitSelection()
    }
}
