/*
 * Base list adapter whose holders wrap data-binding row views; each instance carries a
 * LoadMorePage for paging, by default its own new one, and configures z0() at construction.
 */
package page.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import n7.f_2
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class DataBindingPageAdapter<DB : ViewDataBinding, T>(
    private val layoutResId: Int,
    val pageInfo: LoadMorePage = LoadMorePage(),
) : f_2<T, BaseDataBindingHolder<DB>>(layoutResId),
    LoadMoreModule {
    init {
        // Runs in the base constructor, before any subclass property initializers.
        z0().run {
            z(false)
            x(true)
        }
    }

    /**
     * Holders wrap the view created by getItemView from the given layout id.
     */
    override fun i0(parent: ViewGroup, layoutResId: Int): BaseDataBindingHolder<DB> =
        BaseDataBindingHolder(parent.getItemView(layoutResId))
}
