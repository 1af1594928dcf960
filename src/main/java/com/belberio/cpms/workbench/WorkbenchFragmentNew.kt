/*
 * Runs the workbench home screen. It has a header showing the community name, the user role, a
 * scan button and a message button with a red dot, and a card list where each home-data model type
 * becomes a matching card. bindHeader wires the header and watches community changes, and each
 * change calls loadCardList to fetch home data and merge in the top message list. onResume sets
 * the shared loading flag to true, which refreshes top messages and shows the notice dialog, and
 * onStop sets it back to false.
 */
package com.belberio.cpms.workbench

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.adapter.BaseRecyclerAdapter
import app.core.BaseBindingCard
import app.core.navigateForResult
import app.page2.RetryCardItem
import app.page2.RetryModel
import app.page3.BaseBindingFragment
import app.page3.DialogViewModel
import app.report2.ReportManager
import app.util.collect
import app.workbench.AppCardModel
import app.workbench.AppInfo
import app.workbench.CustomerCarCard
import app.workbench.CustomerCarOverview
import app.workbench.DataStatisticsCard
import app.workbench.DataStatisticsModel
import app.workbench.EfficiencyCard
import app.workbench.EfficiencyCardModel
import app.workbench.MockDataCard
import app.workbench.MockDataModel
import app.workbench.MyAppCard
import app.workbench.SealOverviewCard
import app.workbench.SealOverviewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.databinding.FragmentWorkbenchNewBinding
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import java.io.Serializable
import log.AppLogger
import message.MessageListCard
import message.MessageListModel
import message.NoticeDialog
import service.ServiceLazy
import shop.request.WorkBenchViewModel
import ui.click.setDebouncedClickListener

@Route(path = "/workbench/go/main/new")
class WorkbenchFragmentNew :
    BaseBindingFragment<FragmentWorkbenchNewBinding>() {

    /**
     * Non-null while a notice dialog is showing. It is cleared on dismiss, so showDialog can fetch
     * and show another one later.
     */
    private var dialog: NoticeDialog? = null
    /**
     * Scoped to the host activity, so this instance is shared with other fragments in that
     * activity and outlives this fragment's view.
     */
    private val workbenchViewModel: WorkBenchViewModel by activityViewModels()
    private val messageViewModel: DialogViewModel by activityViewModels()

    private val communityService by ServiceLazy(ICommunityService::class)
    private val loginService by ServiceLazy(ILoginService::class)
    /**
     * One shared instance is appended as the last app entry, and the click handler in
     * createCardData relies on it being last.
     */
    private val viewAllItem = AppInfo("app_all", "更多", null, "app_view_all", null, null, 5)

    override fun onInitView() {
        binding.cardList.addItemSpacing(12)
    }

    private fun createCardData(
        appCardModel: AppCardModel
    ): MyAppCard {
        // Show at most 7 apps, followed by the "more" entry
        val appList = appCardModel.appList?.take(7)?.toMutableList()
        // Every shown app is forced to type 0; map is used only for its side effect and its
        // result is discarded.
        appList?.map { it.type = 0 }
        // If the model has no app list, appList is null here, so no "more" entry is added and the
        // model keeps a null list.
        appList?.add(viewAllItem)
        // Mutates the incoming model in place, so the card and any later reader see the trimmed
        // list with the "more" entry at the end.
        appCardModel.appList = appList

        return MyAppCard(appCardModel) { myAppCardModel ->
            val list = arrayListOf<AppInfo>()
            // Copies the list instead of editing the model, so the shown card keeps its trailing
            // "more" entry.
            appCardModel.appList?.let {
                list.addAll(it)
            }
            // Drop the trailing "more" entry before opening the full app view
            list.removeLastOrNull()
            // When the app view returns a result, the whole card list reloads so app changes made
            // there appear.
            ARouter.getInstance().build("/workbench/go/app/view")
                .withSerializable("common_data", list)
                .navigateForResult(requireActivity()) { _, _ ->
                    loadCardList()
                }
        }
    }

    /**
     * Maps each model to its card and returns null where no card is built: unknown types, and
     * statistics without backlog counts.
     */
    private val cardAdapter: BaseRecyclerAdapter<Any, BaseBindingCard<out Serializable, out ViewBinding>?> =
        BaseRecyclerAdapter { model ->
            when (model) {
                is AppCardModel -> {
                    createCardData(model)
                }

                is DataStatisticsModel -> {
                    if (model.hasBacklogCounts) {
                        DataStatisticsCard(model, messageViewModel)
                    } else {
                        null
                    }
                }

                is SealOverviewModel -> {
                    SealOverviewCard(model, messageViewModel)
                }

                is EfficiencyCardModel -> {
                    EfficiencyCard(model)
                }

                is MockDataModel -> {
                    MockDataCard(model)
                }

                is RetryModel -> {
                    RetryCardItem(model) {
                        // The retry card passes back a replacement model, which takes its own
                        // model's place in the list.
                        binding.cardList.replaceItem(model, it)
                    }
                }

                is MessageListModel -> {
                    MessageListCard(model) {
                        // A message card asks to remove itself by passing back its own card, whose
                        // model is removed from the list.
                        binding.cardList.removeItem(it.model)
                    }
                }

                is CustomerCarOverview -> {
                    CustomerCarCard(model, messageViewModel)
                }

                else -> null
            }
        }

    private fun bindHeader() {
        val header = binding.header
        header.ivScan.setDebouncedClickListener {
            workbenchViewModel.startScan()
            ReportManager.ReportManagerApi.track("CA11002001")
        }
        // Every community emission updates the title and reloads all cards, so switching community
        // refreshes the whole list.
        communityService.observeCommunities().collect(lifecycleScope) {
            header.tvProjectName.text = it?.communityName
            AppLogger.debug(this@WorkbenchFragmentNew.pageName, "getCommunity")
            loadCardList()
        }

        loginService.observeUser().collect(lifecycleScope) {
            // Kotlin prints a null user or null field as the text "null", for example "null |
            // null".
            header.tvRole.text = "${it?.displayName} | ${it?.positionName}"
        }
        header.ivMessage.setDebouncedClickListener {
            ARouter.getInstance().build("/message/list").navigation()
        }
        workbenchViewModel.unreadCount.observe(this) { counts ->
            AppLogger.info("WorkBench", "unreadCount: $counts")
            // The !! throws NullPointerException if the LiveData ever holds null.
            binding.header.redDot.visibility =
                if (counts!! > 0) View.VISIBLE else View.GONE
        }
        // Only true values act, so each resume refreshes top messages and tries to show the notice
        // dialog.
        workbenchViewModel.loading.observe(this) {
            if (it == true) {
                workbenchViewModel.refreshTopMessage().collect(lifecycleScope) { kData ->
                    handleMessageUpdate(kData)
                }
                showDialog()
            }
        }
    }

    private fun handleMessageUpdate(data: MessageListModel?) {
        data?.let {
            // Only the first MessageListCard found is updated in place.
            val oldMessageListCard = cardAdapter.items.find { it is MessageListCard }
            if (oldMessageListCard is MessageListCard) {
                AppLogger.info("WorkBench", "replace message List")
                oldMessageListCard.updateList(data)
            } else if (!data.messageList.isNullOrEmpty() && !binding.cardList.isAdapterEmpty()) {
                AppLogger.info("WorkBench", "addItem MessageListCard")
                binding.cardList.addItem(1, data)
            }
        }
    }

    private fun loadCardList() {
        val cardList = binding.cardList
        cardList.initDefault(cardAdapter, true) { page ->

            WorkbenchApi.create().getHomeData().collect(lifecycleScope) {
                cardList.bindResponseDefault(it)
                AppLogger.info("WorkBench", "post insert MessageListCard")
                // 尝试更新消息列表
                handleMessageUpdate(workbenchViewModel.topMessage.value)
            }
        }
    }

    private fun showDialog() {
        // Skips the fetch while a dialog is already showing.
        if (dialog == null) {
            workbenchViewModel.getMessageNotice().collect(lifecycleScope) {
                context?.let { c ->
                    dialog = NoticeDialog(c, it).apply {
                        setOnDismissListener {
                            dialog = null
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * bindHeader registers new collectors and observers each time loadData runs.
     */
    override fun loadData() {
        bindHeader()
        binding.cardList.stop()
    }

    override fun onResume() {
        super.onResume()
        // Setting the flag to true fires the loading observer registered in bindHeader.
        workbenchViewModel.loading.value = true
        ReportManager.ReportManagerApi.track("CA11001001")
    }

    override fun onStop() {
        super.onStop()
        // The observer ignores false, so this only lets the next onResume set the flag to true
        // again.
        workbenchViewModel.loading.value = false
    }
}
