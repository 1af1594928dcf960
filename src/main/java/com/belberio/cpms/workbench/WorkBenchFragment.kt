/*
 * Builds the workbench screen: a header of statistic cards, grids of important and normal entries,
 * the user name with a scan button, and a message strip with an unread dot and a notice dialog.
 * initView runs the setup steps, whose observers and flow collectors push data from the
 * activity-scoped WorkBenchViewModel into the bound views. onResume sets the view model's refresh
 * flag and calls refresh, and onStop clears that flag. Message and dialog collection starts only
 * when the flag is observed as true. A permission-update event rebuilds the important and normal
 * grids.
 */
package com.belberio.cpms.workbench

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import bo.CardAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.databinding.CardMessageListViewModelBinding
import com.belberio.cpms.module_workbench.databinding.FragmentWorkbenchBinding
import com.belberio.lib.common.view.SegmentedItem
import com.belberio.lib.service.ILoginService
import app.page3.BaseBindingFragment
import shop.request.WorkBenchViewModel
import app.workbench.DataCardModel as CardItem
import app.workbench.AppInfo as WorkItem
import tc.DepartmentCardModel
import tc.ImportantCardModel
import tc.NormalCardModel
import tc.PersonCardModel
import message.NoticeDialog as DetailDialog
import message.MessageListCard
import message.MessageListModel
import app.report2.ReportManager.ReportManagerApi as Analytics
import click.onClick
import app.util.collect as collectIn
import app.event.EventBus
import app.event.ConsumableEvent as PermissionEvent
import app.provider.ProviderLazy as ServiceDelegate
import log.AppLogger

@Route(path = "/workbench/go/main")
class WorkBenchFragment : BaseBindingFragment<FragmentWorkbenchBinding>() {

    /**
     * Resolved by interface type through the provider delegate; its user info supplies the
     * displayed name.
     */
    private val loginService: ILoginService by ServiceDelegate(null, ILoginService::class)

    /**
     * Scoped to the host activity, so fragments of that activity using activityViewModels share
     * this instance.
     */
    private val viewModel: WorkBenchViewModel by activityViewModels()

    /**
     * Created on first use and given onMessageHide, which hides the message container when called.
     */
    private val messageAdapter by lazy { MessageListCard(MessageListModel(), ::onMessageHide) }
    /**
     * Inflated lazily with binding.messageList as parent, so it needs the fragment binding to
     * exist; the cast expects the message list card layout.
     */
    private val messageBinding by lazy {
        messageAdapter.createBinding(
            layoutInflater,
            binding.messageList
        ) as CardMessageListViewModelBinding
    }
    /**
     * Holds the dialog being shown; observeDialog skips subscribing while it is non-null.
     */
    var detailDialog: DetailDialog? = null

    // 权限更新事件处理
    private fun onRoleConfigUpdated(event: PermissionEvent) {
        // The event payload is not used; each grid gets a fresh adapter, so items are replaced
        // rather than appended.
        initImportantCards()
        initNormalCards()
    }

    /**
     * Receives the card but only hides the container.
     */
    private fun onMessageHide(adapter: MessageListCard) {
        binding.messageList.visibility = View.GONE
    }

    /**
     * 初始化头部数据卡片区域
     */
    private fun initHeaderCards() {
        // 个人统计卡片
        binding.headerCard.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // 部门人员卡片
        binding.headerCard.dataCardAll.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // 部门卡片
        binding.headerCard.dataCardAll.recyclerViewDepartment.layoutManager = GridLayoutManager(requireContext(), 2)
        // 维度切换（头部）
        binding.headerCard.segmentedPicker.initCardList("#2688FF", "#666666", SegmentedItem.defaultList()) { item ->
            viewModel.selectedCard().value = item.key
            // The key is stored before refresh runs.
            viewModel.refresh()
        }

        // 更多
        binding.headerCard.tvMore.onClick(OverviewClickListener)
    }

    /**
     * 初始化“重要卡片”区域
     */
    private fun initImportantCards() {
        // Each WorkItem is wrapped in an ImportantCardModel as it is added.
        val itemMapper = ModelAdapter { model: WorkItem -> ImportantCardModel(model) }
        // map is used only to add each item; its result is discarded.
        viewModel.importantCards().map { itemMapper.add(it) }
        binding.cardImportant.adapter = CardAdapter.create(listOf(itemMapper))
        // Three columns: seven items lay out as rows of 3, 3 and 1.
        binding.cardImportant.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    /**
     * 初始化“普通卡片”区域
     */
    private fun initNormalCards() {
        val itemMapper = ModelAdapter { model: WorkItem -> NormalCardModel(model) }
        viewModel.normalCards().map { itemMapper.add(it) }
        binding.cardNormal.adapter = CardAdapter.create(listOf(itemMapper))
        // Four columns: nine items lay out as rows of 4, 4 and 1.
        binding.cardNormal.layoutManager = GridLayoutManager(requireContext(), 4)
    }

    /**
     * 初始化用户相关信息区域
     */
    private fun initUserInfo() {
        // Null user info sets null text, which the TextView shows as empty.
        binding.tvUserName.text = loginService.getUserInfo()?.displayName

        // 扫码
        binding.ivScan.onClick {
            viewModel.scan()
            // Each scan tap also reports a fixed analytics event code.
            Analytics.track("CA03002001")
        }
    }

    private fun initMessage() {
        binding.ivMessage.onClick {
            // Opens the message list route.
            ARouter.getInstance().build("/message/list").navigation()
        }

        // 未读消息数量更新到红点显示
        viewModel.unreadCount().observe(this) {
            // A count of 0 hides the dot; any positive count, such as 3, shows it.
            AppLogger.log("WorkBench", "unreadCount: $it")
            // 显示红点
            binding.redDot.visibility = if (it > 0) View.VISIBLE else View.GONE
        }

        // Only true starts collecting; the false set in onStop, or null, is ignored.
        viewModel.needsRefresh().observe(this) {
            if (it == true) {
                viewModel.messageFilter().collectIn(lifecycleScope) {
                    if (null != it) {
                        // A null emission keeps the previous list, but visibility is still
                        // recomputed from the current count.
                        messageAdapter.updateList(it)
                    }
                    // Shown only when the adapter holds at least one message.
                    binding.messageList.visibility =
                        if (messageAdapter.count() > 0) View.VISIBLE else View.GONE
                }

                // Dialog observation starts in the same refresh pass as the message list.
                observeDialog()
            }
        }

        // Touching messageBinding here inflates it; binding an empty list leaves the card blank
        // until the filter flow emits.
        binding.messageList.addView(messageBinding.root)
        messageAdapter.bind(messageBinding, emptyList())
    }

    private fun observeDialog() {
        // Subscribes only when no dialog is open.
        if (null == detailDialog) {
            viewModel.dialogData().collectIn(lifecycleScope) {
                // Emissions arriving while the fragment has no context are dropped.
                context?.let { context ->
                    detailDialog = DetailDialog(context, it).apply {
                        setOnDismissListener {
                            // Clearing the field lets a later observeDialog call subscribe again.
                            detailDialog = null
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * initHeaderCards must run before the card data observer fills those grids, since it sets
     * their layout managers.
     */
    override fun initView() {
        initUserInfo()
        initHeaderCards()
        initCardData()
        initImportantCards()
        initNormalCards()
        initMessage()
    }

    override fun onResume() {
        super.onResume()

        // Triggers the needsRefresh observer in initMessage, which starts message and dialog
        // collection.
        viewModel.needsRefresh().value = true
        viewModel.refresh()

        // Reports a fixed analytics event code on every resume.
        Analytics.track("CA03001001")
    }

    override fun onStop() {
        // Cleared before super.onStop; the needsRefresh observer ignores false.
        viewModel.needsRefresh().value = false
        super.onStop()
    }

    override fun registerEvents() {
        // Tied to this fragment's lifecycle; each event is passed to onRoleConfigUpdated.
        EventBus.observe("config_permission_update", this) {
            onRoleConfigUpdated(it)
        }
    }

    // Initialize card data from the ViewModel
    private fun initCardData() {
        // Each emission rebuilds the adapters from scratch for the chosen layout.
        viewModel.cardData().observe(this) {
            // If departments exist, initialize the DataCardAll
            if (null != it.departments()) {
                // A non-null but empty departments list still takes this branch, showing the
                // combined card with an empty department grid.
                binding.headerCard.dataCardAll.root.visibility = View.VISIBLE
                binding.headerCard.dataCardPerson.visibility = View.GONE

                // Initialize the department adapter
                val departmentMapper = ModelAdapter { model: CardItem -> DepartmentCardModel(model) }
                // Both lists use ?., so a null list leaves its grid empty instead of failing.
                it.departments()?.map { departmentMapper.add(it) }
                val departmentAdapter = CardAdapter.create(listOf(departmentMapper))

                // Initialize the personnel adapter
                val allMapper = ModelAdapter { model: CardItem -> PersonCardModel(model) }
                it.persons()?.map { allMapper.add(it) }
                val allAdapter = CardAdapter.create(listOf(allMapper))

                // Initialize the employee adapter
                binding.headerCard.dataCardAll.recyclerView.adapter = allAdapter

                // Initialize the department card adapter
                binding.headerCard.dataCardAll.recyclerViewDepartment.adapter = departmentAdapter

            } else {
                // If no departments, initialize the personnel card adapter
                binding.headerCard.dataCardPerson.visibility = View.VISIBLE
                // Without departments, only the three-column person card is shown.
                binding.headerCard.dataCardAll.root.visibility = View.GONE

                val personMapper = ModelAdapter { model: CardItem -> PersonCardModel(model) }
                // A null persons list leaves the person grid empty.
                it.persons()?.map { personMapper.add(it) }
                val personCardAll = CardAdapter.create(listOf(personMapper))

                // Initialize the personnel adapter
                binding.headerCard.recyclerView.adapter = personCardAll

            }
        }
    }

}
