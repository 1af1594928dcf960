/*
 * Lets the user edit their favourite apps. The current favourites arrive through the router under
 * "common_data", and the menu groups are fetched and shown as cards below a favourites card.
 * Tapping an app adds it to or removes it from the first card. The first card's list is the
 * working selection, and each change to it is mirrored into the group cards' added flags.
 * Confirming sends the selected ids to the server; when that call's result arrives, the list goes
 * back to the caller under the same key and the page closes.
 */
package com.belberio.cpms.workbench.view

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.lifecycle.lifecycleScope
import app.page2.transformPage
import app.util.collect
import app.workbench.AppCardHeader
import app.workbench.AppCardModel
import app.workbench.AppInfo
import app.workbench.MyAppCard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityAppManagerBinding
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.base.BaseActivityV2
import shop.request.AppListRequest
import toast.ToastUtils
import ui.click.setDebouncedClickListener

@Route(path = "/workbench/go/app/manager")
class AppManagerActivity : BaseActivityV2<ActivityAppManagerBinding>() {

    /**
     * Filled by the router; its entries are changed in place when the list loads, so the same
     * objects become the favourites card's entries.
     */
    @JvmField
    @Autowired(name = "common_data")
    var selectedApps: ArrayList<AppInfo>? = null


    /**
     * Returned from isUseBaseBinding; nothing in this class sets it, so it stays false unless set
     * from outside.
     */
    @JvmField
    var backEnabled: Boolean = false

    override fun isUseBaseBinding(): Boolean {
        return backEnabled
    }

    override fun loadData() {
        binding.listAppAdd.init(adapter, pagination = false) { page ->
            WorkbenchApi.instance().getHomeMenus().collect(lifecycleScope){ res ->
                binding.listAppAdd.bindResponse(transformPage(res) { vm ->
                    val list = mutableListOf<Any>()
                    // type 1: entry of the current favourites, type 3: entry of the app groups
                    selectedApps?.forEach {
                        // Favourite entries are type 1, the kind the click handler removes
                        // directly; the favourites card itself is type 2.
                        it.type = 1
                        it.appAdded = true
                    }
                    list.add(
                        AppCardModel(
                            appList = selectedApps,
                            header = AppCardHeader("目前常用"),
                            type = 2
                        )
                    )
                    vm?.groups?.forEach { group ->
                        group.items?.forEach { app ->
                            val item = selectedApps?.firstOrNull { it.appId == app.appId }
                            app.appAdded = item != null
                            app.type = 3
                        }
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

        binding.listAppAdd.addItemSpacing(12)
        binding.listAppAdd.setRecyclerPadding(12)

        binding.tvClose.setDebouncedClickListener {
            finish()
        }

        binding.tvOk.setDebouncedClickListener {
            // The selection is read from the first card, which loadData always builds as the
            // favourites card.
            val model = adapter.adapterItems.firstOrNull()
            val items = model?.getAppList()
            if (items.isNullOrEmpty()) {
                ToastUtils.show("请选择至少一个应用")
                return@setDebouncedClickListener
            }
            val ids = mutableListOf<String>().apply {
                // A missing appId is sent as an empty string, so the id list keeps one entry per
                // selected app.
                items.forEach { add(it.appId ?: "") }
            }
            WorkbenchApi.instance().updateFavoriteMenu(AppListRequest(ids))
                .collect(lifecycleScope) {
                    // The list goes back as a Serializable ArrayList under "common_data", the key
                    // the calling page reads.
                    val back = ArrayList<AppInfo>(items)
                    setResult(RESULT_OK, intent.putExtra("common_data", back))
                    finish()
                }
        }
    }

    private val adapter: ModelAdapter<Any, MyAppCard> = ModelAdapter({ m ->
        MyAppCard(m as AppCardModel) { card ->
            val appInfo = card.data
            // Adds and removals go through the favourites card; an added group entry is a copy
            // retyped as a favourite, so the group's own object keeps type 3.
            val model = adapter.adapterItems.first()
            var toggle = false
            if (appInfo.type == 3) {
                if (appInfo.appAdded) {
                    toggle = model.removeApp(appInfo.appId)
                } else {
                    toggle = model.addApp(
                        appInfo.copy().apply {
                            type = 1
                            appAdded = true
                        }
                    )
                }
            } else if (appInfo.type == 1) {
                toggle = model.removeApp(appInfo.appId)
            }

            // The flag flips only when the favourites card accepted the change; for example,
            // removing a favourite turns appAdded from true to false, which then clears the flag
            // on the matching group entries.
            if (!toggle) return@MyAppCard
            appInfo.appAdded = !appInfo.appAdded
            // Index 0 is the favourites card, so this loop covers only the group cards.
            for (item in adapter.adapterItems.subList(1, adapter.adapterItems.size)) {
                item.updateAppState(appInfo.appId, appInfo.appAdded)
            }
        }
    })

    override fun onInitView() {

    }
}
