/*
 * Card model for one contact row in the checker list, bound to its layout with itself as the
 * binding variable. On creation it asks the page's shared selector whether the contact is
 * preselected and then follows the selector's boolean observable. Clicks go to the selector, whose
 * answer becomes the card's checked state.
 */
package com.torrerex.check.checker

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardCheckerViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import form2.FormContact
import page.core.GroupDataProvider
import app.page.recycler.PageViewHolder2
import recycler.lifecycleOwner
import tools.AppLogger

class CheckerCardViewModel(builder: CardBuilder) :
    GenericCardViewModel<FormContact>(builder),
    View.OnClickListener {

    /**
     * Fetched lazily from the page data provider, so every card on the page gets the same
     * selector.
     */
    val selector by lazy { CheckSelector.getSelector(pageDataProvider) }

    override fun getLayoutId(): Int = R.layout.card_checker_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardCheckerViewModelBinding? ?: return
        binding.lifecycleOwner = viewHolder.lifecycleOwner()
        binding.viewModel = this@CheckerCardViewModel
        binding.executePendingBindings()
    }

    override fun onCreate(groupDataProvider: GroupDataProvider) {
        // isSelected also increments the selector's count when this contact is preselected.
        checked.value = selector.isSelected(model.loginNameLowerCase)
        // Every emission overwrites checked, including the false broadcast that clears all cards
        // in single-select mode.
        selector.observable.observe {
            AppLogger.info("CheckerCard", "observable:$it")
            checked.value = it
        }
    }

    val checked = MutableLiveData<Boolean?>(false)

    override fun onClick(v: View) {
       // In single mode the false broadcast happens inside selectCard, so this assignment runs
       // afterwards and leaves only this card checked.
       checked.value = selector.selectCard(this@CheckerCardViewModel)
    }
}
