/*
 * Lets the user search the location tree by keyword and return one match to the calling screen.
 * Each search requests the whole tree through the view model and filters it on the device by name.
 * The filter keeps, for every matching selectable node, the path of selectable nodes from the root
 * down to it. Each path becomes one list row, and tapping a row returns that path as the activity
 * result. `viewBinding` is assigned in `getContentView`, so that call must come before `loadData`
 * or any click or search handler.
 */
package com.belberio.cpms.workbench.view

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_workbench.databinding.ActivityShopSearchBinding
import com.belberio.lib.common.base.BaseActivity
import app.resource.LayoutIds
import app.resource.ResIds
import app.ui.ClassifyPageView
import app.util.collect
import app.workbench.device.LocationSelectViewModel
import form2.Location
import ids.ViewIds
import utils.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import toast.ToastUtils2

@Route(path = "/workbench/go/location/search")
class LocationSearchActivity : BaseActivity(), ClassifyPageView, View.OnClickListener {

  /**
   * Read by the `projectNo` key and passed unchanged, with `areaType` and `customerIds`, to
   * `createTreeRequest`; a null `customerIds` is passed as null.
   */
  @Autowired(name = "projectNo")
  @JvmField
  var projectNo: String = ""

  @Autowired(name = "areaType")
  @JvmField
  var areaType: Int = 0

  @Autowired(name = "customerIds")
  @JvmField
  var customerIds: ArrayList<String>? = null
  lateinit var viewBinding: ActivityShopSearchBinding

  private val viewModel by viewModels<LocationSelectViewModel>()

  private lateinit var mAdapter: LocationAdapter

  override fun onInitView() {}

  override fun loadData() {
    viewBinding.etSerach.hint = "输入位置关键词搜索"
    setupRecyclerView()
    viewBinding.tvCancel.setOnClickListener(this)
    // Returning false leaves the editor action unconsumed, so the keyboard's default handling can
    // still run after the search.
    viewBinding.etSerach.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        performSearch()
        ActivityUtils.hideSoftInput(this@LocationSearchActivity)
      }
      false
    }
    viewBinding.etSerach.requestFocus()
    ActivityUtils.showSoftInput(viewBinding.etSerach)
  }

  override fun getOverlayView(): View {
    return viewBinding.recyclerView
  }

  override fun getContentView(): View {
    viewBinding = ActivityShopSearchBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      ViewIds.tvCancel -> onBackPressed()
    }
  }

  private fun setupRecyclerView() {
    viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    viewBinding.recyclerView.setPadding(0, 0, 0, 0)
    mAdapter = LocationAdapter()
    viewBinding.recyclerView.adapter = mAdapter
    mAdapter.loadMoreModule.isEnableLoadMore = true
    // Copies the tapped path, root-most selectable node first and matched node last, into a new
    // `ArrayList`, returns it under `key_location_search` with result code 201, and closes.
    mAdapter.setOnItemClickListener { _, _, position ->
      val list = mAdapter.data[position]
      val intent = Intent().putExtra(
        "key_location_search", ArrayList(list)
      )
      setResult(201, intent)
      finish()
    }
  }

  private fun performSearch() {
    hideLoading()
    val searchName = viewBinding.etSerach.text.toString()
    val request = viewModel.createTreeRequest(
      projectNo, areaType, customerIds
    )
    // The error toast is checked after the data branch, so a result that carries data but is not
    // OK both fills the list and shows the toast.
    viewModel.requestTreeList(request).collect(lifecycleScope) { result ->
      result.data?.let { locations ->
        if (locations.isEmpty()) {
          showEmptyView("搜索不到内容，请换个关键词试试")
        } else {
          // Example: for A (selectable) → B (not selectable) → C (selectable, "Room 1") and the
          // keyword "Room", the list gets one row, [A, C].
          val list = ArrayList<ArrayList<Location>>()
          locations.forEach {
            collectMatches(it, arrayListOf(), list, searchName)
          }
          mAdapter.setList(list)
          if (list.isEmpty()) {
            showEmptyView("搜索不到内容，请换个关键词试试")
          }
        }
      }
      if (result.isOkWithData.not()) {
        ToastUtils2.showError(result.message, "${result.message}[${result.code}]")
      }
    }

  }

  // Walks the tree; for each selectable node whose name matches, records the path of selectable nodes leading to it.
  private fun collectMatches(
    data: Location?,
    stack: ArrayList<Location>,
    output: ArrayList<ArrayList<Location>>,
    searchName: String
  ) {
    // Each child receives its own copy of the stack, so siblings never share a path and a path
    // already in `output` is never extended later. The match test is case-sensitive, and an empty
    // keyword matches every selectable node. A null node adds nothing and stops the walk there.
    data?.let { item ->
      if (item.canSelect) {
        stack.add(item)
      }
      if (item.locationName?.contains(searchName) == true && item.canSelect) {
        output.add(stack)
      }
    }
    data?.children?.forEach {
      collectMatches(it, ArrayList(stack), output, searchName)
    }
  }

  companion object

  class LocationAdapter :
    BaseQuickAdapter<List<Location?>, BaseViewHolder>(LayoutIds.itemLocationSearch), LoadMoreModule {

    /**
     * Shows the name of the last entry, which is the matched node at the end of the path.
     */
    override fun convert(holder: BaseViewHolder, item: List<Location?>) {
      // `last()` would throw on an empty list, but every stored path ends with its matched node,
      // so it always has at least one entry.
      holder.setText(
        ResIds.tvLocationName,
        item.last()?.locationName
      )
    }
  }

}
