/*
 * Lets the user walk down a location tree and returns the chosen path to the caller. The tree is
 * loaded for the current project, area type and customer list, marked with parent ids, and reduced
 * to its top selectable nodes. selectionPath holds the chosen nodes from outermost to deepest. It
 * drives the horizontal breadcrumb and decides which level the main list shows. Tapping a row adds
 * or replaces at the current level, and tapping a breadcrumb cuts the path back to that item. The
 * search screen can return a whole path, which is linked back to the loaded tree. Confirm sends
 * the path back both as an activity result and on the EventBus.
 */
package com.belberio.cpms.workbench.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import form2.Location
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ActivityLocationSelectBinding
import com.belberio.lib.common.base.BaseActivity
import app.event.ConsumableEvent
import app.event.EventBus
import app.util.collect
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import utils.AppLogger
import utils.ToastUtils2
import app.workbench.device.LocationSelectViewModel

@Route(path = "/workbench/go/location/select")
class LocationSelectActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {

    @JvmField
    @Autowired(name = "projectNo")
    var projectNo: String = ""

    @JvmField
    @Autowired(name = "areaType")
    var areaType: Int = 0

    @JvmField
    @Autowired(name = "customerIds")
    var customerIds: ArrayList<String>? = null

    /**
     * When the caller passes a path, it seeds selectionPath, and after loading the list opens at
     * that path's last level.
     */
    @JvmField
    @Autowired(name = "selected_location_list")
    var selectedLocationList: ArrayList<Location>? = null

    private val binding by lazy {
        ActivityLocationSelectBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): Toolbar = binding.include.toolbar

    override fun getContentView(): View = binding.root

    /**
     * Lazy, so selectedListAdapter (declared below) is already set when the constructor runs.
     */
    private val locationAdapter by lazy {
        LocationListAdapter(selectedListAdapter)
    }

    private val selectedListAdapter = SelectedListAdapter()

    private val viewModel: LocationSelectViewModel by viewModels()

    /**
     * Ordered from outermost to deepest. Breadcrumb taps and search results replace the whole list
     * rather than editing it.
     */
    private var selectionPath = ArrayList<Location>()
    /**
     * The flattened top level. It is only appended to, and it is what the list shows when the path
     * has fewer than two items.
     */
    private var rootLocations = ArrayList<Location>()

    override fun onInitView() {
        if (null != selectedLocationList) {
            selectionPath.addAll(selectedLocationList.orEmpty())
        }
    }

    override fun loadData() {
        supportActionBar?.title = "选择详细地址"
        initLocationList()
        initSelectedView()
        resetState()
    }

    private fun initSelectedView() {
        binding.etSerach.hint = "输入位置关键词搜索"
        binding.selectedList.adapter = selectedListAdapter
        binding.selectedList.layoutManager =
            LinearLayoutManager(this@LocationSelectActivity, LinearLayoutManager.HORIZONTAL, false)
        refreshSelectionState()
        selectedListAdapter.setOnItemClickListener { _, _, position ->
            val location = selectedListAdapter.data[position]

            AppLogger.e(pageName, location.locationId.toString())

            // Keeps the tapped item. For example, with path [A, B, C], tapping B (position 1)
            // leaves [A, B], and the list then shows A's children so B can be swapped.
            selectionPath = ArrayList(selectionPath.subList(0, position + 1))
            refreshSelectionState()

            if ((position - 1) < 0) {
                locationAdapter.setList(rootLocations)
            } else {
                locationAdapter.setList(selectedListAdapter.data[position - 1].children)
            }
        }
        val header = layoutInflater.inflate(R.layout.selected_header, null)
        selectedListAdapter.addHeaderView(header, orientation = LinearLayout.HORIZONTAL)

        binding.btnConfirm.setOnClickListener {
            confirmSelection()
        }

        binding.etSerach.setOnClickListener {
            ARouter.getInstance().build("/workbench/go/location/search")
                .withString("projectNo", projectNo)
                .withInt("areaType", areaType)
                .withSerializable("customerIds", customerIds)
                .navigation(this, REQUEST_SEARCH_CODE)
        }
    }


    private fun initLocationList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = locationAdapter


        locationAdapter.setOnItemClickListener { _, _, position ->
            val location = locationAdapter.data[position]

            // A different parentId means the user moved one level down, so the node is added. The
            // same parentId means a sibling, so it replaces the last node. For example, with [A]
            // showing A's children, tapping B adds it to give [A, B]; tapping sibling C then gives
            // [A, C].
            if (location.parentId != selectionPath.lastOrNull()?.parentId) {
                selectionPath.add(location)
            } else {
                if (!selectionPath.isEmpty()) {
                    selectionPath.removeLast()
                }
                selectionPath.add(location)
            }

            AppLogger.i(pageName, selectionPath.map { it.locationId }.toString())
            // A leaf opens no new level, so rows are only rebound to update the end-of-path icon.
            if (location.children.isNullOrEmpty()) {
                locationAdapter.notifyDataSetChanged()
            } else {
                locationAdapter.setList(location.children)
            }
            refreshSelectionState()
        }
    }


    private fun loadLocations() {
        val request = viewModel.createTreeRequest(projectNo, areaType, customerIds)
        collect(
            viewModel.requestTreeList(request),
            lifecycleScope
        ) { response ->
            val items = response.data
            if(null != items) {
                val appendData = ArrayList<Location>()
                for (item in items){
                    // Roots get a null parent. A root tapped while the path is empty then counts
                    // as the same level, because null equals lastOrNull's null.
                    item.parentId = null
                    assignParentIds(item)
                }
                // Only the top selectable nodes are listed. For example, a root R that is not
                // selectable, with selectable child X and unselectable child Y whose child Z is
                // selectable, gives [X, Z].
                flattenLocations(items, appendData)
                locationAdapter.setList(appendData)
                rootLocations.addAll(appendData)
            }
            if (!response.isOkWithData) {
                ToastUtils2.e(response.message.toString(), "${response.code}${response.message}")
            }
            // A preset path needs the list moved to its last level once the data is there.
            if (null != selectedLocationList) {
                popLocation()
            }
        }
    }

    private fun popLocation() {
        refreshSelectionState()

        // Shows the children of the second-to-last node, meaning the siblings of the last pick.
        // For example, with [A, B] the list shows A's children, and with [A] or an empty path it
        // shows the roots.
        if ((selectionPath.size - 2) < 0) {
            locationAdapter.setList(rootLocations)
        } else {
            locationAdapter.setList(selectionPath[selectionPath.size - 2].children)
        }
    }

    private fun updateConfirmVisibility() {
        // 已选到末级位置时隐藏头部视图
        selectedListAdapter.headerLayout?.visibility = View.VISIBLE
        val last = selectionPath.lastOrNull()
        if (last != null && last.children.isNullOrEmpty()) {
            selectedListAdapter.headerLayout?.visibility = View.GONE
        }
    }

    private fun confirmSelection() {
        val resultIntent = Intent()
        resultIntent.putExtra(KEY_LOCATION, selectionPath)
        setResult(RESULT_OK_CUSTOM, resultIntent)
        EventBus.post("location_chosen", ConsumableEvent(value = selectionPath))
        finish()
    }

    private fun refreshSelectionState() {
        selectedListAdapter.setList(selectionPath)

        // The confirm bar appears when any node on the path is selectable, not only the last one.
        if (null == selectionPath.firstOrNull { it.canSelect }) {
            binding.rlConfirm.visibility = View.GONE
        } else {
            binding.rlConfirm.visibility = View.VISIBLE
        }
        updateConfirmVisibility()
    }

    private fun resetState() {
        AppLogger.e(pageName, "fresh")
        // The whole tree comes from one request, so paging is turned off.
        locationAdapter.loadMoreModule.isEnableLoadMore = false
        loadLocations()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH_CODE && resultCode == RESULT_OK_CUSTOM && data != null) {
            val locations =
                data.getSerializableExtra(KEY_SEARCH_LOCATION) as ArrayList<Location>?


            if (locations != null) {
                // Walks the returned path one level at a time, matching each entry by locationId
                // at the current level and copying its children onto the entry. For example, with
                // [A, B], A is found among the roots and gets A.children, then B is looked up in
                // A.children. If a match has null children, the next entry is searched at the same
                // level.
                var children = rootLocations.toList()
                locations.forEach {
                    val child = children.firstOrNull { loc -> loc.locationId == it.locationId }
                    if (child != null) {
                        it.children = child.children
                        children = child.children ?: children
                    }
                }
                // The returned list becomes the path, now linked to the children it needs for
                // navigation.
                selectionPath = locations
                popLocation()
            }
        }
    }

    class SelectedListAdapter :
        BaseQuickAdapter<Location, BaseViewHolder>(R.layout.selected_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Location) {
            holder.setText(R.id.name, item.locationName)
            // The arrow is shown only when the breadcrumb item has deeper levels.
            if (item.children.isNullOrEmpty()) {
                holder.getView<View>(R.id.icon).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.icon).visibility = View.VISIBLE
            }

        }
    }

    class LocationListAdapter(private val selectedListAdapter: SelectedListAdapter) :
        BaseQuickAdapter<Location, BaseViewHolder>(
            layoutResId = R.layout.location_item,
        ), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Location) {
            holder.setText(com.belberio.cpms.module_workbench.R.id.name, item.locationName)

            val icon = holder.getView<ImageView>(R.id.icon)
            icon.setImageResource(R.drawable.down)


            // Leaf rows hide the icon, except the leaf that matches the breadcrumb's last item,
            // which shows the unfold image.
            if (item.children.isNullOrEmpty()) {
                icon.visibility = View.GONE
                if (item.locationId == selectedListAdapter.data.lastOrNull()?.locationId) {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(R.drawable.unfold)
                }
            } else {
                icon.visibility = View.VISIBLE
            }
        }
    }


    companion object {

        const val KEY_LOCATION = "key_location"
        const val KEY_SEARCH_LOCATION = "key_location_search"
        const val REQUEST_SEARCH_CODE = 1004
        const val RESULT_OK_CUSTOM = 201
    }

    /**
     * Depth-first pass that sets each descendant's parentId to its parent's locationId. The
     * parentId of the node passed in is left unchanged.
     */
    private fun assignParentIds(node: Location) {
        node.children?.forEach { child ->
            child.parentId = node.locationId
            assignParentIds(child)
        }
    }

    /**
     * A selectable node is added and its subtree is not searched. An unselectable node is replaced
     * by whatever its children yield. A null list adds nothing.
     */
    private fun flattenLocations(nodes: List<Location>?, result: ArrayList<Location>) {
        nodes?.forEach { node ->
            if (node.canSelect) {
                result.add(node)
            } else {
                flattenLocations(node.children, result)
            }
        }
    }

}
