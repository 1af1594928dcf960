/*
 * Lists work-order classifications grouped under pinyin-letter index rows and returns the user's
 * choice through EventBus. requestClassifyList loads data from one of two endpoints chosen by
 * `from` into allClassifyList. setClassifyData then builds the FilterAdapter rows and the side bar
 * letters from that list. Side-bar taps scroll the list through moveToPosition and
 * ClassifyTopSmoothScroller. Item clicks update the checked flags and either selectedItem or
 * checkedList, and the commit button posts that result under "classify2_chosen" and finishes. The
 * activity also observes that event, so a post of it from elsewhere closes this screen as well.
 */
package com.belberio.cpms.task.view

import app.tenant.adapter.ClassifyCheckedItem
import app.tenant.adapter.FilterAdapter
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.inspection.api.WorkOrderApi
import form2.WorkOrderClassify
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityClassifyListBinding
import com.belberio.cpms.task.databinding.ActivityClassifyListHeadViewBinding
import com.belberio.lib.common.base.BaseActivity
import app.event.ConsumableEvent
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.ObnoRexSecClassify
import androidx.appcompat.content.res.AppCompatResources
import network.ApiErrorHandler
import network.NetworkCentral
import app.task.popwindow.CheckedItem
import request.CommunityNodeRequest
import request.ObnoRexSecRequest
import app.resource.ColorRes
import app.resource.ResourceIds
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import util.AppLogger
import util.ToastUtils2

@Route(path = "/task/go/classify/list")
class ClassifyListActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {

    @JvmField
    @Autowired(name = "multiChoice", required = false)
    var multiChoice: Boolean = false

    /**
     * Classify ids whose rows start checked when setClassifyData builds the list.
     */
    @JvmField
    @Autowired(name = "multiChoiceList", required = false)
    var multiChoiceList: java.util.ArrayList<String>? = null

    /**
     * Fetched data converted to WorkOrderClassify; null until a load succeeds, and clicked rows
     * are matched back to it by classifyId.
     */
    private var allClassifyList: List<WorkOrderClassify>? = null

    /**
     * Single-choice result; set to null when the clicked row ends up unchecked.
     */
    private var selectedItem: WorkOrderClassify? = null

    /**
     * Multi-choice result, rebuilt from the adapter's checked flags on every item click.
     */
    private var checkedList: List<WorkOrderClassify>? = null

    /**
     * Selects the endpoint in requestClassifyList; any value other than the two handled ones loads
     * nothing.
     */
    @JvmField
    @Autowired(name = "from", required = false)
    var from: String = "task_work_order"

    /**
     * 区域类型
     */
    @JvmField
    @Autowired(name = "areaType", required = false)
    var areaType: Int = 1

    /**
     * 分类id
     */
    @JvmField
    @Autowired(name = "classify_id", required = false)
    var classifyId: String = ""

    private val workOrderApi: WorkOrderApi by lazy {
        NetworkCentral.getCentral().createService(WorkOrderApi::class.java)
    }

    private val binding: ActivityClassifyListBinding by lazy {
        ActivityClassifyListBinding.inflate(layoutInflater)
    }

    private val adapter: FilterAdapter by lazy {
        FilterAdapter().apply {
            val headView = ActivityClassifyListHeadViewBinding.inflate(layoutInflater).root
            addHeaderView(headView)
            setOnItemClickListener { _, _, position ->
                val classifyCheckedItem = getItem(position)
                // Only rows whose type is 1 respond to clicks; other rows do nothing.
                if (classifyCheckedItem.type == 1) {
                    if (!multiChoice) {
                        // Every flag is cleared before the toggle, so in single choice the clicked
                        // row always ends up checked, even if it was already checked.
                        data.forEach { it.item?.checked = false }
                    }
                    classifyCheckedItem.item?.checked = !(classifyCheckedItem.item?.checked ?: false)
                    notifyDataSetChanged()

                    if (multiChoice) {
                        val checkedItems = data.filter { it.item?.checked ?: false }
                        // The checked rows are mapped back to the full fetched list by classifyId,
                        // so the posted list holds WorkOrderClassify objects rather than adapter rows.
                        checkedList = allClassifyList?.filter { classify ->
                            checkedItems.any { it.item?.key == classify.classifyId }
                        }
                        // The button is enabled only while at least one checked row matches a
                        // fetched classify.
                        binding.btnCommit.isEnabled = checkedList.isNullOrEmpty().not()

                    } else {
                        // If the clicked key is missing from allClassifyList, selectedItem and the
                        // button stay as they were.
                        allClassifyList?.find {
                            it.classifyId == classifyCheckedItem.item?.key
                        }?.let {
                            selectedItem =
                                if (classifyCheckedItem.item?.checked == true) it else null
                            binding.btnCommit.isEnabled =
                                classifyCheckedItem.item?.checked ?: false
                        }
                    }

                    if (!multiChoice) {
                        // Single choice commits on the click itself; performClick runs the
                        // listener even though initViews hides the button in this mode.
                        binding.btnCommit.performClick()
                    }
                }
            }
        }
    }

    private val smoothScroller: ClassifyTopSmoothScroller by lazy {
        ClassifyTopSmoothScroller(this)
    }

    private fun onCityIndexChange(cityIndex: String?) {
        AppLogger.i(simpleName2, "cityIndexChange cityIndex:$cityIndex")
        moveToPosition(cityIndex)
    }

    private fun onChooseClick(view: View) {
        EventBus.post(
            "classify2_chosen",
            ConsumableEvent(value = if (multiChoice) checkedList else selectedItem)
        )
        finish()
    }

    override fun onInitEvents() {
        EventBus.observe("classify2_chosen", this) {
            finish()
        }
    }

    override fun getRootView(): CoordinatorLayout {
        return binding.root
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun initSideBar() {
        binding.sideBar.apply {
            setAlphaChooseSideBarListener {
                onCityIndexChange(it)
            }
            setSelectTextColor(ColorRes.sideBarSelectText)
            setChooseIndicatorBg(
                AppCompatResources.getDrawable(context, ResourceIds.sideBarIndicatorBg)
            )
        }
    }

    private fun moveToPosition(cityIndex: String?) {
        // "top" targets position 0, the header view; any other letter is searched for among the
        // adapter rows.
        var position = if (cityIndex == "top") {
            0
        } else {
            -1
        }

        if (position == -1) {
            adapter.data.forEachIndexed { index, cityList ->
                if (cityIndex != null && cityList.index == cityIndex) {
                    // Adapter data indexes exclude the header, so headerLayoutCount is added: with
                    // one header, a letter row at data index 3 scrolls to position 4.
                    position = index + adapter.headerLayoutCount
                }
            }
        }

        AppLogger.i(simpleName2, "moveToPosition position:$position")
        // A letter with no matching row leaves position at -1, and no scroll happens.
        if (position != -1) {
            smoothScroller.targetPosition = position
            binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    private fun fresh() {
        AppLogger.e(simpleName2, "fresh")
        requestClassifyList()
    }

    override fun initData() {
        fresh()
    }

    private fun requestClassifyList() {
        AppLogger.e(simpleName2, "from = $from")
        if (from == "task_work_order") {
            showLoading()
            lifecycleScope.launch {
                val response = withContext(Dispatchers.IO) {
                    val result = try {
                        workOrderApi.getNestingWorkOrderList(
                            CommunityNodeRequest.createByTypeAndParent(areaType, classifyId)
                        )
                    } catch (e: Throwable) {
                        Log.d("apiCall", "request error", e)
                        // Exceptions become an error response through ApiErrorHandler, so the isOk
                        // check below handles failures and successes alike.
                        return@withContext ApiErrorHandler.handle(e).toResponse<List<WorkOrderClassify>>()
                    }
                    // 登录失效时取消本次请求
                    if (result.code == 100401) {
                        Log.d("apiCall", "request auth invalid")
                        // Cancelling the coroutine stops the code after withContext, so the
                        // loading dialog is closed first; the result handling does not run.
                        withContext(Dispatchers.Main) { hideLoading() }
                        cancel()
                    }
                    result
                }
                hideLoading()

                if (response.isOk) {
                    val allResult = response.data
                    // A null or empty result shows the empty view and keeps the previously loaded
                    // allClassifyList.
                    if (allResult.isNullOrEmpty().not()) {
                        allClassifyList = allResult
                        setClassifyData()
                    } else {
                        showEmptyView()
                    }
                } else {
                    // The toast shows only the numeric response code.
                    ToastUtils2.show(response.code.toString())
                    showEmptyView()
                }
            }
        } else if (from == "plan_job_work_order") {
            showLoading()
            lifecycleScope.launch {

                val response = withContext(Dispatchers.IO) {
                    val result = try {
                        workOrderApi.getObnoRexTypeChildren(ObnoRexSecRequest())
                    } catch (e: Throwable) {
                        Log.d("apiCall", "request error", e)
                        return@withContext ApiErrorHandler.handle(e).toResponse<List<ObnoRexSecClassify>>()
                    }
                    // 登录失效时取消本次请求
                    if (result.code == 100401) {
                        Log.d("apiCall", "request auth invalid")
                        withContext(Dispatchers.Main) { hideLoading() }
                        cancel()
                    }
                    result
                }
                hideLoading()
                if (response.isOk) {
                    val allResult = response.data
                    // Plan job types are mapped into WorkOrderClassify with jobTypeId as classifyId, so
                    // the rest of the screen handles both sources the same way.
                    allClassifyList = allResult?.map {
                        // Plan job type ids and names fill the first two constructor arguments.
                        WorkOrderClassify(it.jobTypeId,it.jobTypeName,parentId = it.parentId)
                    }
                    // This runs even when the data is null, which clears the adapter; an empty but
                    // non-null list clears the rows without showing the empty view.
                    setClassifyData()
                    if (allClassifyList == null) {
                        showEmptyView()
                    }
                } else {
                    ToastUtils2.show(response.code.toString())
                    showEmptyView()
                }
            }
        }
    }

    override fun initViews() {
        // The search screen receives the same from, areaType and classify_id, so it queries the
        // same source.
        binding.clSearch.setDebouncedClickListener {
            ARouter.getInstance().build("/task/go/classify/search")
                .withString("from", from)
                .withInt("areaType", areaType)
                .withString("classify_id", classifyId)
                .navigation()
        }

        initSideBar()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.btnCommit.setOnClickListener {
            onChooseClick(it)
        }
        // Single choice hides the button and commits through performClick in the item click
        // handler instead.
        if (!multiChoice) {
            binding.btnCommit.visibility = View.GONE
        }
    }

    /**
     * Rows keep the fetched order, and an index row is added only the first time a letter appears.
     * For example, A1, B1, A2 gives A, A1, B, B1, A2, so A2 ends up under B unless the data is
     * already sorted by letter.
     */
    private fun setClassifyData(filterKey: String = "") {
        val list = ArrayList<String>()
        val cityDataList = ArrayList<ClassifyCheckedItem>()
        allClassifyList?.filter { it.name.contains(filterKey) }?.forEach { classify ->
            val pinyinFirstLetter = classify.getPinyinFirstLetter2()
            if (!list.contains(pinyinFirstLetter)) {
                list.add(pinyinFirstLetter)
                cityDataList.add(ClassifyCheckedItem.ofIndex(pinyinFirstLetter))
            }
            cityDataList.add(
                ClassifyCheckedItem.ofItem(
                    CheckedItem(
                        key = classify.classifyId,
                        title = classify.name,
                        checked = multiChoiceList?.contains(classify.classifyId) ?: false
                    )
                )
            )
        }
        adapter.setList(cityDataList)
        binding.sideBar.setAlphaList(list)
        // With only one letter the side bar is hidden, and nothing in this code shows it again.
        if (list.size == 1) {
            binding.sideBar.visibility = View.GONE
        }
    }
}
