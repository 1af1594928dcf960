/*
 * Shows a paged list of meter well cards with a filter menu and a search button. The page view
 * turns MeterWellModel items into cards and loads each page by passing its parameter map to the
 * view model's request. The page reloads on any change to filterLiveData and on the meter edit
 * event. Clicks in the filter menu save the menu selection into the view model.
 */
package com.belberio.cpms.workbench.meter.list

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ActivityMeterListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import flows.collect
import app.menu3.attachDataProviderToRecycler
import app.menu3.createDataProvider
import util.dpToPx
import com.mikepenz.fastadapter.adapters.ModelAdapter
import ui.click.setDebouncedClickListener
import ui.spacing.SpacingDecoration
import meter2.MeterListViewModel
import meter2.MeterWellCardViewModel
import meter2.MeterWellModel

/**
 * 水电抄表Activity
 */
@Route(path = "/meter/list/main")
class MeterListActivity : BaseActivityV2<ActivityMeterListBinding>() {
  override fun getHeadTitle(): String? {
    return "水电抄表"
  }

  private val viewModel: MeterListViewModel by viewModels()

  /**
   * Items that are not MeterWellModel map to null and get no card view model.
   */
  private val itemMapper = ModelAdapter<Any, MeterWellCardViewModel> {
    when (it) {
      is MeterWellModel -> MeterWellCardViewModel(it)
      else -> null
    }
  }

  override fun onInitView() {
    viewBinding.viewModel = viewModel
    viewBinding.lifecycleOwner = this
    // Each new filterLiveData value is passed straight to refresh.
    viewModel.filterLiveData.observe(this, viewBinding.pageView::refresh)

    // The list reloads on every "event_meter_edit_operate" event, so edits made on other screens
    // show up here.
    EventBus.observe("event_meter_edit_operate", this) {
      viewBinding.pageView.refresh()
    }
  }

  override fun loadData() {
    // With noInitRefresh set to false, the page view loads on init. The paging parameters are cast
    // to HashMap, so they must be one, and each response is bound back into the page view.
    viewBinding.pageView.init(itemMapper, noInitRefresh = false) {
      viewModel.request(it as HashMap<String, Any>).collect(lifecycleScope) {
        viewBinding.pageView.bindResponseDefault(it)
      }
    }
    // rightButton may be null; the search icon appears only when it exists.
    rightButton?.run {
      setImageDrawable(ContextCompat.getDrawable(this@MeterListActivity, R.drawable.ic_search))
      isVisible = true
      setDebouncedClickListener {
        ARouter.getInstance().build("/meter/detail/search").navigation()
      }
    }
    val menu = viewBinding.menuTag.attachDataProviderToRecycler(createDataProvider())
    // Each menu node click saves the whole menu state and passes it to setFilters; the nullable
    // cast allows a null result.
    menu.nodeListener.addClickListener("com.meter.menu.click") { _, _ ->
      viewModel.setFilters(menu.save() as HashMap<String, Any>?)
    }
    menu.factory.setChildrenProvider {
      SpacingDecoration.builder()
        .addHorizontalEdges(dpToPx(10f).toInt())
        .getDecorations()
    }
    // The menu gets its shortcut node model before applyFilters is called.
    menu.bindModel(viewModel.getShortcutNode())
    viewModel.applyFilters()
  }
}
