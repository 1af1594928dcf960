/*
 * Binds a TabListModel to a ViewPager2 and an ObnoRexTabView. Each model change installs a new
 * pager adapter, moves the tabRefresh observer to the new model and rebinds two tabs. A tab click
 * writes its page into model.tabIndex, and a later tabRefresh reads tabIndex back to move both
 * views, so tabIndex is the state the pager and the tab view share.
 */
package audit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.mvvm.binding.ModelBinder
import app.report2.ReportManager
import app.task.resources.ViewIds
import app.workorder.TabItem
import app.workorder.TabListModel
import app.workorder.TabPagerAdapter
import com.belberio.cpms.task.custom.ObnoRexTabView
import androidx.lifecycle.MutableLiveData
import pl.AppLogger

class ObnoRexTabCard(
    model: MutableLiveData<TabListModel>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<TabListModel>(model, rootView, lifecycleOwner) {
    private val pager by lazy { rootView.findViewById<ViewPager2>(ViewIds.viewPager) }
    private val tabView by lazy { rootView.findViewById<ObnoRexTabView>(ViewIds.obnoRexTabView) }
    private var observedModel: TabListModel? = null

    fun release() {}

    override fun onModelChanged(model: TabListModel) {
        pager.apply {
            // lifecycleOwner must be a Fragment, or this cast throws; the pages live in its child
            // fragment manager.
            adapter = TabPagerAdapter(model, (lifecycleOwner as Fragment).childFragmentManager, lifecycleOwner.lifecycle)
        }

        // Detaching the previous model first keeps its refreshes from still driving this pager.
        observedModel?.tabRefresh?.removeObservers(lifecycleOwner)
        observedModel = model
        model.tabRefresh.observe(lifecycleOwner) {
            AppLogger.e("ObnoRexTabCard", "tabRefresh.observe")
            // 同步滑动状态
        pager.setCurrentItem(model.tabIndex.value?:0, true)
        tabView.setCurrentItem(model.tabIndex.value?:0)
        }
        // tabList must hold at least two entries, or this throws; only indices 0 and 1 become
        // tabs.
        val tabs =  listOf(TabItem(model.tabList[0].tabTitle) {
            ReportManager.track("CA07002002")
            pager.setCurrentItem(0, true)
            model.tabIndex.value = 0
            Fragment()
        }, TabItem(model.tabList[1].tabTitle) {
            ReportManager.track("CA07002002")
            pager.setCurrentItem(1, true)
            model.tabIndex.value = 1
            Fragment()
        })
        tabView.bindTabs(tabs)
    }
}
