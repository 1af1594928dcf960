/*
 * Subpage card showing a work-order track as a nested page. When the card is attached to a
 * context, it requests the track with the card's pageContext in the lifecycle scope. It stores the
 * data only when the result is OK and carries data. onBindCard binds that provider to the layout's
 * page view.
 */
package improve2

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.belberio.cpms.module_tenant.R
import com.belberio.cpms.module_tenant.databinding.SubpageImproveProgressBinding
import com.belberio.lib.page2.card.CardBuilder
import app.page.LifecycleCardViewModel
import pageview.bindDataProvider
import pageview.createPageDataProvider
import app.page.recycler.PageViewHolder2
import app.subpage.SubpageData
import tenant.TenantService
import util.collect

class ProgressCard(builder: CardBuilder) : LifecycleCardViewModel<SubpageData>(builder) {
    private val pageModel = createPageDataProvider()
    override fun getPageName(): String = model.title

    override fun getLayoutId(): Int {
        return R.layout.subpage_improve_progress
    }

    override fun onContextAttached(context: Context) {
        // Skips the request while the provider already holds a page, so reattaching does not fetch
        // again.
        if (!pageModel.isEmpty) {
            return
        }
        TenantService.provider.getWorkOrderTrack(model.pageContext)
            .collect(lifecycleScope) {
                if (it.isOkWithData) {
                    pageModel.setPage(it.data!!)
                }
            }
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        SubpageImproveProgressBinding.bind(viewHolder.itemView)
            .page.bindDataProvider(pageModel)
    }
}
