/*
 * Routed screen that walks a check sheet step by step. A ViewPager2 shows the pages, a drawer
 * shows the step directory, and a progress bar, bottom buttons, a save button and a more-actions
 * menu sit around them. The screen shares state through two activity-scoped view models. Several
 * observers watch the same LiveData: currentStepIndex moves the pager, the directory card and the
 * progress bar, and errorState acts as a trigger to reload the steps. On destroy, the screen may
 * post a list-refresh event, depending on how it was closed and what was saved or loaded.
 */
package com.torrerex.check.home

import android.graphics.Color
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.ActivityCheckHomePageBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.service.ILoginService
import app.checkreceipt.InspectUser
import app.checkreceipt.SaveData
import app.checkreceipt.ShopApplyStatus
import app.check2.CheckDirectoryCard
import app.check2.CheckDirectoryDrawerItem
import app.check2.HomePagerController
import app.core.formatMillis
import app.report2.ReportManager
import app.event.EventBus
import app.provider.ProviderLazy
import app.retail.check.SaleCheckPagerAdapter
import app.retail.check.SaleCheckViewModel
import app.retail.check.SaleCheckViewModel2
import app.inspect.CheckDirectoryModel
import app.inspect.CheckDirectoryStep
import app.inspect.CheckHomePageParam
import click.setDebouncedClickListener
import text.util.setTextOrGone
import com.mikepenz.fastadapter.adapters.ModelAdapter

@Route(path = "/sale/check/home")
class CheckHomePageActivity :
    BaseActivityV2<ActivityCheckHomePageBinding>() {

    override fun isUseBaseBinding() = isInteractive

    private var isInteractive = false
    /**
     * Starts false, so updateDirectoryVisibility hides the directory and locks the drawer closed.
     */
    private var isDirectoryVisible = false

    // ViewModel
    private val checkViewModel by viewModels<SaleCheckViewModel>()
    /**
     * checkViewModel carries the steps, the current index and the save/progress signals;
     * detailViewModel carries the sheet parameters, status and menu actions.
     */
    private val detailViewModel by viewModels<SaleCheckViewModel2>()

    /**
     * Fields filled by the generated injector from the intent; each keeps its default when its key
     * is missing.
     */
    @JvmField
    @Autowired(name = "shopId")
    var shopId: String = ""

    @JvmField
    @Autowired(name = "applyId")
    var applyId: String = ""

    /**
     * Defaults to true, so an intent without this flag takes the create path in initData.
     */
    @JvmField
    @Autowired(name = "create")
    var create: Boolean = true

    /**
     * Cleared when the user leaves by the close button or an uncaptured back press, so onDestroy
     * then posts the refresh only if a save or load signal is set.
     */
    private var shouldRefresh = true

    /**
     * 登录服务
     */
    private val loginService: ILoginService by ProviderLazy<ILoginService>(null, ILoginService::class)

    /**
     * updateDirectoryVisibility also calls bindDirectory, which fires the first step load.
     */
    override fun initViews() {
        viewBinding.operationGroup.setGroupPadding(top = 0)
        setupToolbar()
        setupViewPager()
        updateDirectoryVisibility()
        setupProgress()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 默认创建流程
        val self = loginService.getUserInfo()
        // On the create path the current user is the only inspector; if getUserInfo returns null,
        // that InspectUser gets null fields. The edit path sends no inspector list.
        detailViewModel.applyLiveData.value = if (create) {
            CheckHomePageParam(
                applyId = applyId,
                isCreate = true,
                storeInfo = StoreInfo(shopId = shopId),
                inspectUsers = listOf(
                    InspectUser(self?.id, self?.loginName, self?.empName)
                )
            )
        } else {
            CheckHomePageParam(
                applyId = applyId,
                isCreate = false,
                storeInfo = StoreInfo(shopId = shopId)
            )
        }
        viewBinding.tvTitle.text = detailViewModel.sheetTitle

        // A positive timestamp shows the formatted save time, while 0 or a negative value hides
        // the label.
        checkViewModel.lastUpdateTime.observe(this) { time ->
            if (time > 0) {
                viewBinding.tvSaveTime.isVisible = true
                viewBinding.tvSaveTime.text = "已自动保存: ${formatMillis(time, "yyyy-MM-dd HH:mm:ss")}"
            } else {
                viewBinding.tvSaveTime.isVisible = false
            }
        }
    }

    /**
     * 绑定目录
     */
    private fun bindDirectory() {
        // The card is rebound whenever steps or currentStepIndex emit.
        val directoryTopCard = CheckDirectoryCard(viewBinding.directory, checkViewModel)
        viewBinding.drawer.setScrimColor(Color.parseColor("#80000000"))

        // 抽屉状态控制
        checkViewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                viewBinding.drawer.open()
            } else {
                viewBinding.drawer.close()
            }
        }

        // 底部按钮组状态
        setupOperationGroup()
        checkViewModel.finishedState.observe(this) { setupOperationGroup() }

        // Only CheckDirectoryModel entries become drawer items; any other model maps to null.
        val adapter = ModelAdapter { model: Any ->
            if (model is CheckDirectoryModel) CheckDirectoryDrawerItem(model, checkViewModel) else null
        }

        viewBinding.pageDirectory.apply {
            addItemSpacing(12)
            init(adapter, pagination = false) { /* 无操作 */ }
        }

        // 目录列表
        checkViewModel.steps.observe(this) { steps ->
            directoryTopCard.bind()
            viewBinding.pageDirectory.setDataList(steps)
            setupOperationGroup()
        }

        // 当前选中步骤
        checkViewModel.currentStepIndex.observe(this) {
            directoryTopCard.bind()
        }

        // 重新加载目录步骤
        checkViewModel.errorState.observe(this) {
            val params = detailViewModel.applyLiveData.value
            // 根据是创建还是编辑决定加载相应数据
            val applyIdToLoad = if (params?.isCreate == true) null else params?.applyId
            checkViewModel.loadSteps(applyIdToLoad)
        }

        // 进度监听
        checkViewModel.progressState.observe(this) {
            setupOperationGroup()
        }

        // Setting this after the observer above is registered starts the first load.
        checkViewModel.errorState.value = true
    }

    /**
     * 设置目录可见性
     */
    private fun updateDirectoryVisibility() {
        // Only the hidden branch changes the lock mode, so the user cannot swipe the drawer open
        // then.
        if (isDirectoryVisible) {
            viewBinding.directory.root.isVisible = true
        } else {
            viewBinding.directory.root.isVisible = false
            viewBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        // Runs in both branches, so the directory observers and the first load are set up whatever
        // the visibility.
        bindDirectory()
    }


    /**
     * 设置右上角更多菜单
     */
    private fun setupMoreMenu() {
        val popMenu = PopupMenu(this, viewBinding.ivMoreAction)
        popMenu.menuInflater.inflate(R.menu.check_home_more, popMenu.menu)
        // Runs the action whose id matches the clicked item against detailViewModel, then returns
        // onOptionsItemSelected's result as the handled flag.
        popMenu.setOnMenuItemClickListener { item ->
            detailViewModel.actionsLiveData.value?.firstOrNull { it.id == item.itemId }
                ?.action
                ?.invoke(detailViewModel)
            onOptionsItemSelected(item)
        }
        viewBinding.ivMoreAction.setDebouncedClickListener { popMenu.show() }
        // Every item is hidden first, then only the ids in the current actions are shown. An empty
        // list also hides the trigger icon.
        detailViewModel.actionsLiveData.observe(this) { actions ->
            if (actions.isEmpty()) {
                popMenu.menu.setGroupVisible(Menu.NONE, false)
                viewBinding.ivMoreAction.visibility = View.GONE
            } else {
                viewBinding.ivMoreAction.visibility = View.VISIBLE
            }
            popMenu.menu.forEach {
                it.isVisible = false
            }
            actions.forEach {
                popMenu.menu.findItem(it.id).isVisible = true
            }
        }
    }

    /**
     * 设置ViewPager2
     */
    private fun setupViewPager() {
        viewBinding.viewPagerContainer.adapter = SaleCheckPagerAdapter(this)
        viewBinding.viewPagerContainer.isUserInputEnabled = false
        // On each index change the pager jumps without animation, and finishedState is set so the
        // buttons refresh. The save button is also rebound to the current step's page.
        checkViewModel.currentStepIndex.observe(this) {
            viewBinding.viewPagerContainer.setCurrentItem(it, false)
            checkViewModel.finishedState.value = true
            val step = checkViewModel.findCurrentStep() ?: return@observe
            viewBinding.tvSave.setDebouncedClickListener {
                checkViewModel.progressState.value = SaveData(step.stepPageIndex, false)
            }
            // The save button shows only on the last step when that step is blocked. For example,
            // with 4 steps, stepPageIndex 3 gives 3+1 == 4. If steps is null, 4 is assumed.
            val stepCount = checkViewModel.steps.value?.size ?: 4
            val isShow = step.stepPageIndex + 1 == stepCount &&
                    detailViewModel.isStepBlocked(checkViewModel.currentStepName())
            viewBinding.tvSave.isVisible = isShow
        }

        // Any emission rebuilds the pages with a fresh adapter, returns to the first step if steps
        // are loaded, and then triggers a step reload.
        detailViewModel.loadingLiveData.observe(this) {
            viewBinding.viewPagerContainer.adapter = SaleCheckPagerAdapter(this)
            val step1 = checkViewModel.steps.value?.firstOrNull()
            if (step1 != null) {
                checkViewModel.switchToStep(step1)
            }
            checkViewModel.errorState.value = true
        }
    }

    /**
     * 设置进度条
     */
    private fun setupProgress() {
        // Progress is a percentage of steps reached, computed in updateProgressBar.
        viewBinding.progressBar.max = 100
        checkViewModel.steps.observe(this) {
            updateProgressBar()
        }
        checkViewModel.currentStepIndex.observe(this) {
            updateProgressBar()
        }
    }

    /**
     * 初始化工具栏
     */
    private fun setupToolbar() {
        setupMoreMenu()
        viewBinding.ivClose.setDebouncedClickListener {
            // When the back is intercepted to save, the screen stays open.
            if (tryInterceptBack()) return@setDebouncedClickListener
            shouldRefresh = false
            finish()
        }

        viewBinding.tvTitle.text = detailViewModel.sheetTitle
        // The subtitle is recomputed only when the status emits, using whatever step is current at
        // that moment.
        detailViewModel.statusLiveData.observe(this) {
            // 子标题
            viewBinding.tvSubtitle.setTextOrGone(
                detailViewModel.getStepMessage(checkViewModel.currentStepName())
            )
        }
    }

    /** 尝试拦截返回事件 */
    private fun tryInterceptBack(): Boolean {
        // There is no interception without a current step. Otherwise it intercepts only off step
        // one when that step is blocked: it raises saveFlag, requests a save of the current page,
        // and returns true so the caller does not close.
        val step = checkViewModel.findCurrentStep() ?: return false
        if (checkViewModel.currentStepName() != CheckDirectoryStep.STEP_ONE.code &&
            detailViewModel.isStepBlocked(checkViewModel.currentStepName())
        ) {
            checkViewModel.saveFlag.value = true
            checkViewModel.progressState.value = SaveData(step.stepPageIndex, false)
            return true
        }
        return false
    }

    /**
     * Each call builds a new controller over the same views, then refreshes the operate icon.
     */
    private fun setupOperationGroup() {
        val controller =
            HomePagerController(viewBinding.operationGroup, checkViewModel, detailViewModel)
        controller.updateButtons()
        updateOperateButton()
    }

    private fun updateOperateButton() {
        // Checks run in order, so a blocked step or DRAFT hides the icon even before the status is
        // compared. DRAFT_AFFIRM and RETURNED offer resubmit, and every other status offers add,
        // which reloads the detail.
        if (detailViewModel.isStepBlocked(checkViewModel.currentStepName()) ||
            detailViewModel.status == ShopApplyStatus.DRAFT
        ) {
            // 隐藏
            viewBinding.ivOperate.isVisible = false
        } else if (detailViewModel.status == ShopApplyStatus.DRAFT_AFFIRM ||
            detailViewModel.status == ShopApplyStatus.RETURNED
        ) {
            viewBinding.ivOperate.isVisible = true
            viewBinding.ivOperate.setImageResource(R.drawable.icon_resubmit)
            viewBinding.ivOperate.setDebouncedClickListener {
                detailViewModel.confirmEditReset()
            }
        } else {
            viewBinding.ivOperate.isVisible = true
            viewBinding.ivOperate.setImageResource(R.drawable.icon_add)
            viewBinding.ivOperate.setDebouncedClickListener {
                detailViewModel.loadDetail()
            }
        }
    }

    private fun updateProgressBar() {
        val step = checkViewModel.findCurrentStep() ?: return
        val stepCount = checkViewModel.steps.value?.size ?: 4
        // For example, the third of 5 steps gives (2+1)/5 = 0.6, so progress is 60; 1 of 3 gives
        // 33, because toInt truncates.
        val progress = ((step.stepPageIndex + 1).toFloat() / stepCount)
        viewBinding.progressBar.progress = (progress * 100).toInt()
    }

    override fun onBackPressed() {
        if (tryInterceptBack()) return
        super.onBackPressed()
        // Reached only when the back press was not intercepted.
        shouldRefresh = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted unless the user left by close or back, or when a save was requested
        // or detail loading is flagged true.
        if (shouldRefresh || checkViewModel.progressState.value != null || detailViewModel.loadingLiveData.value == true) {
            // 发出一次事件更新
            EventBus.post("event_check_list_refresh")
        }
    }


    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only the first.
        ReportManager.track("CA16003001")

    }

    companion object {
    }
}
