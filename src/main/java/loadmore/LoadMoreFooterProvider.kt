/*
 * Supplies the load-more footer. createView inflates one layout, and each state getter returns a
 * child of that layout by id, so all four states share the same inflated footer.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import app.view.ext.inflate2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loadmoreres.LoadMoreIds
import loadmoreres.LoadMoreLayouts

class LoadMoreFooterProvider : LoadMoreProvider() {
    override fun getCompleteView(holder: BaseViewHolder): View = holder.getView(LoadMoreIds.COMPLETE)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(LoadMoreIds.LOADING)

    override fun getFailView(holder: BaseViewHolder): View = holder.getView(LoadMoreIds.FAIL)

    override fun getEndView(holder: BaseViewHolder): View = holder.getView(LoadMoreIds.END)


    override fun createView(parent: ViewGroup): View = parent.inflate2(LoadMoreLayouts.ITEM)
}
