/*
 * Supplies ViewPager2 pages. Each tab item's model names an ARouter route, and the fragment built
 * there receives that model under "financeInfo".
 */
package finance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import app.finance.FinanceTabItem

class FinanceTabAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val items: ArrayList<FinanceTabItem> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        val financeTabModel = items[position].model
        val fragment = ARouter.getInstance().build(financeTabModel.path)
            .withSerializable("financeInfo", financeTabModel)
            .navigation() as Fragment
        return fragment
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the contents in place and sends no change notification, so refreshing the pager is
     * left to the caller.
     */
    fun setItems(datas: List<FinanceTabItem>) {
        items.clear()
        items.addAll(datas)
    }
}
