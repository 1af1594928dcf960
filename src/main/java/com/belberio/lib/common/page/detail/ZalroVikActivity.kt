/*
 * An abstract activity that shows a header page in the subtitle list and a tabbed pager of card
 * pages in subpage. Both controllers are built lazily on the first showPage or showGroups call, so
 * the decoration and pager binding happen once. Subclasses supply card view models through
 * createCardViewModel.
 */
package com.belberio.lib.common.page.detail

import android.os.Bundle
import android.view.View
import app.page.bindPager
import app.page.bindDataProvider
import app.page.createPageProvider as provider
import app.page.util.dpToPx
import app.subpage.SubpageData
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import page.core.PageDataProvider
import ui.spacing.SpacingDecoration
import com.belberio.cpms.lib_common.databinding.ActivityZalroVikBinding

abstract class ZalroVikActivity :
    BaseActivityV2<ActivityZalroVikBinding>() {

    /**
     * This is passed by reference to the pager's page provider and is called for each card
     * builder; the default gives no view model.
     */
    open fun createCardViewModel(builder: CardBuilder): CardViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            back.setOnClickListener { onBackPressed() }
        }
    }

    override fun isStatusBarPadding(): Boolean = false

    override fun isUseBaseBinding(): Boolean = false

    val subtitleController: PageDataProvider by lazy {
        with(viewBinding) {
            // This gives 4dp spacing, truncated to whole pixels.
            SpacingDecoration.create()
                .of(dpToPx(4f).toInt())
                .attachTo(subtitle)
            subtitle.bindDataProvider()
        }
    }

    val subpageController: PageDataProvider by lazy {
        with(viewBinding) {
            // The pager follows the activity lifecycle, and its tabs are shown in subpageTab.
            subpage.bindPager(
                provider(this@ZalroVikActivity::createCardViewModel),
                lifecycle,
                subpageTab,
            )
        }
    }

    open fun showPage(pageModel: PageModel?) {
        val provider = this.subtitleController
        // A null model clears the earlier content instead of keeping it.
        if (pageModel == null) {
            provider.clear()
        } else {
            provider.setPage(pageModel)
        }
    }

    open fun showGroups(items: List<SubpageData>?) {
        with(viewBinding) {
            subpage.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Null items only hide the pager and never create the controller, while empty items also
        // clear it. For example, two items make the pager visible and give it one page with two
        // groups, each built from its item's type and the item.
        if (items != null) {
            val page = this.subpageController
            when {
                items.isEmpty() -> page.clear()
                else -> page.setPage(PageModel(groups = items.map { GroupModel.create(it.type, it) }))
            }
        }
    }
}
