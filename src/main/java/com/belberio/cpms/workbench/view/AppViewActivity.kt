/*
 * Shows the app centre: a favourites card built from the router-supplied list, followed by one
 * card per menu group fetched from the server. The favourites card appears only when that list is
 * non-empty. Tapping any app opens the manager page with the current favourites, and the list it
 * returns replaces the favourites card's contents. Each resume records a tracking event.
 */
package com.belberio.cpms.workbench.view

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.lifecycle.lifecycleScope
import app.page2.transformPage
import app.report2.ReportManager
import app.util.collect
import app.workbench.AppCardHeader
import app.workbench.AppCardModel
import app.workbench.AppInfo
import app.workbench.MyAppCard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.databinding.ActivityAppViewBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivityV2
import app.core.startActivityForResult
import app.core.toArrayList
import ui.click.setDebouncedClickListener

@Route(path = "/workbench/go/app/view")
class AppViewActivity : BaseActivityV2<ActivityAppViewBinding>() {

    @JvmField
    @Autowired(name = "common_data")
    var selectedApps: ArrayList<AppInfo>? = null

    private val myAppsTitle = "我的常用"
    private val appCenterTitle = "应用中心"

    override fun getHeadTitle(): String {
        return appCenterTitle
    }

    override fun loadData() {
        binding.listAppAdd.init(adapter, false) { page ->
            WorkbenchApi.instance().getHomeMenus().collect(lifecycleScope){ res ->
                binding.listAppAdd.bindResponse(transformPage(res) { vm ->
                    val list = mutableListOf<Any>()
                    // Here the favourites card is type 1, the value openManagerPage checks to tell
                    // it apart from a group card; with a null or empty list, the first card is a
                    // group card.
                    if (!selectedApps.isNullOrEmpty()) {
                        list.add(
                            AppCardModel(
                                appList = selectedApps,
                                header = AppCardHeader(myAppsTitle),
                                type = 1
                            )
                        )
                    }
                    vm?.groups?.forEach { group ->
                        list.add(
                            AppCardModel(
                                appList = group.items,
                                header = group.header
                            )
                        )
                    }
                    list
                })
            }
        }
        binding.listAppAdd.setRecyclerPadding(12)
        binding.listAppAdd.addItemSpacing(12)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from the manager page.
        ReportManager.track("CA11004001")
    }

    private val adapter = ModelAdapter<Any, MyAppCard>({ m ->
        MyAppCard(m as AppCardModel) {
            openManagerPage()
        }
    })

    private fun openManagerPage() {
        // The favourites card's list is what the manager page gets as the current favourites; with
        // no favourites card it gets none.
        val favouritesCard = adapter.adapterItems.firstOrNull()?.takeIf { it.model?.type == 1 }
        val appList = favouritesCard?.model?.appList
        ARouter.getInstance().build("/workbench/go/app/manager")
            .withSerializable("common_data", appList.toArrayList())
            .startActivityForResult(this) { intent ->
                val items = intent.getSerializableExtra("common_data") as? ArrayList<AppInfo>
                // A result without the list leaves the page unchanged; the returned entries carry
                // the manager page's types (1 for favourites), so they are reset before display.
                if (items != null) {
                    // back to the plain display type
                    items.forEach {
                        it.type = 0
                    }
                    // Only the favourites card is refreshed; the group cards are left as they are.
                    favouritesCard?.updateApps(items)
                }
            }
    }

    override fun onInitView() {

    }
}
