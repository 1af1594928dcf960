/*
 * Lets the user search devices by keyword and, when opened in select mode, pick results and return
 * them to the caller. The caller's extras land in the annotated fields, and onInitView copies them
 * into the view model and starts observing the selected count and a refresh flag. loadData then
 * wires the keyboard search action, the empty-result view, list spacing and the bottom
 * cancel/confirm bar. Every result is set with code 201. The confirm button returns the
 * selections, while finish adds only a changed flag, and only outside select mode.
 */
package com.belberio.cpms.module_device.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.ButtonItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.ActivityDeviceSearchBinding
import com.belberio.lib.common.base.BaseActivity
import form2.DeviceDetail
import form2.DeviceInfo
import app.ui.ClassifyPageView
import resource.DimenIds
import app.resource.ResourceIds
import util.ContentItem
import util.hideKeyboard
import app.device.list.DeviceSearchViewModel

/**
 * 设备搜索
 */
@Route(path = "/device/go/search")
class DeviceSearchActivity : BaseActivity(), ClassifyPageView {
    /**
     * 来自单选还是多选
     */
    @Autowired(name = "from")
    @JvmField
    var fromSource = false

    /**
     * 搜索的范围
     */
    @Autowired(name = "locationId")
    @JvmField
    var locationId: String? = null

    /**
     * Devices the caller had already chosen; copied into the view model's selectedDevices, or an
     * empty list when absent.
     */
    @Autowired(name = "common_data")
    @JvmField
    var commonData: ArrayList<DeviceInfo>? = null

    /**
     * Details the caller had already chosen; they become the view model's selectedItems, or an
     * empty list when absent.
     */
    @Autowired(name = "common_data_2")
    @JvmField
    var commonDataSecond: ArrayList<DeviceDetail>? = null

    private val searchViewModel: DeviceSearchViewModel by viewModels()

    /**
     * 主视图
     */
    private val binding by lazy {
        ActivityDeviceSearchBinding.inflate(layoutInflater).apply {
            viewModel = searchViewModel
            lifecycleOwner = this@DeviceSearchActivity
        }
    }

    /**
     * Lazy, so the click lambda is built once and handed to the bottom bar in loadData.
     */
    private val confirmButtonItem: ButtonItem by lazy {
        ButtonItem(
            buttonName = "确 定",
            color = "#FFFFFF",
            backgroundColor = "#2688FF"
        ) {
            val intent = Intent()
            // The first result key carries selectedItems, seeded from common_data_2, and the
            // second carries selectedDevices, seeded from common_data.
            intent.putExtra("key_intent_result", searchViewModel.selectedItems)
            intent.putExtra("key_intent_result_2", searchViewModel.selectedDevices)
            intent.putExtra("locationId", searchViewModel.selectedTag)
            // This bar is visible only in select mode, so the overriding finish skips its own
            // setResult and this intent is what the caller receives.
            setResult(201, intent)
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInitView() {

        //初始化数据
        searchViewModel.selectMode = fromSource
        searchViewModel.selectedDevices = this.commonData ?: arrayListOf()
        searchViewModel.updateSelectedTag(locationId)
        searchViewModel.selectedItems = this.commonDataSecond ?: arrayListOf()
        searchViewModel.selectedCount.value = searchViewModel.collectSelectedNames().size

        searchViewModel.adapter.let {
            // Redraws the view model's list so it reflects the seeded selections.
            it.notifyDataSetChanged()
        }

        // A true value closes the screen, which also runs the result logic in finish.
        searchViewModel.refreshTrigger.observe(this) {
            if (it) {
                finish()
            }
        }
        searchViewModel.selectedCount.observe(this) {
            // Zero shows the plain label; any other count is appended, so 3 gives 确 定（已选3）.
            binding.bottomButton.refreshConfirmText(if (it != 0) "确 定（已选${it}）" else "确 定")
        }
    }

    override fun getContentView(): View {
        return this.binding.root
    }

    override fun loadData() {

        // Only the keyboard's search action runs a query and consumes the event; other actions
        // return false and keep default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchViewModel.search(v.text.toString())
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.etSearch.requestFocus()

        searchViewModel.isLoadingMore.observe(this) {
            // True is treated as an empty search result, so the empty-data view is shown; false
            // hides the loading state.
            if (it) {
                // 无搜索结果时显示错误视图
                setErrorView(symbol = "", message = "搜索不到内容，请换个关键词试试", iconRes = ResourceIds.emptydata)
            } else {
                // 有搜索结果，正常显示
                hideLoading()
            }
        }

        val firstItemSpacing = resources.getDimension(DimenIds.firstItemSpacing).toInt()

        binding.recyclerView.addItemDecoration(SpacingItemDecoration(firstItemSpacing))
        // The cancel/confirm bar exists only in select mode.
        binding.bottomButton.isVisible = fromSource
        binding.bottomButton.setButton(
            listOf(
                ButtonItem(
                    buttonName = "取 消",
                    color = "#2688FF",
                    backgroundColor = "#FFFFFF",
                    subText = "#2688FF"
                ) {
                    finish()
                },
                confirmButtonItem
            )
        )
    }

    override fun finish() {
        // Outside select mode the caller only learns whether anything changed. In select mode a
        // result already set by confirm is kept, and cancel closes without setting one.
        if (!fromSource) {
            val intent = Intent()
            intent.putExtra("is_anything_changed", searchViewModel.anythingChanged)
            setResult(201, intent)
        }
        super.finish()
    }

    class SpacingItemDecoration(private val firstItemSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            position: Int,
            parent: RecyclerView
        ) {
            // Only a top offset is set: the first row gets the dimension resource, and every later
            // row gets 14dp.
            outRect.set(
                0, if (position == 0) {
                    firstItemSpacing
                } else {
                    ContentItem.dp(14f)
                }, 0, 0
            )
        }
    }
}
