package com.belberio.cpms.task.todo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityTodoUrgeBinding
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.common.base.BaseActivityV2
import kotlin.math.min
import todo.TodoSharedViewModel
import todo.TodoTabsViewModel
import pager.TodoPagerAdapter

@Route(path = "/todo/go/urge")
class TodoUrgeActivity : BaseActivityV2<ActivityTodoUrgeBinding>() {

  override val isUseBaseBinding: Boolean = false
  override val isStatusBarPadding: Boolean = false

  @Autowired(name = "listQueryType")
  @JvmField
  var tabModels: ArrayList<TodoTabModel>? = null

  @Autowired(name = "todoTabType")
  @JvmField
  var tabType: String? = null

  private val urgeViewModel: TodoSharedViewModel by viewModels()

  private val listViewModel: TodoTabsViewModel by viewModels()

  /**
   * The tabs are loaded when the adapter is first read, and loadData reads tabs() right after, so
   * this must stay lazy and be touched before tabs() is queried.
   */
  private val pagerAdapter by lazy {
    TodoPagerAdapter(this@TodoUrgeActivity).apply {
      listViewModel.loadTabs(tabModels, this::setData)
    }
  }

  override fun onInitView() {

  }

  override fun loadData() {
    viewBinding.ivBack.setOnClickListener {
      onBackPressed()
    }
    val tabIndex = listViewModel.indexOfCardType(tabType, pagerAdapter.tabs())
    viewBinding.segmentTodo.initCardList(
      selectColor = "#FF5762EA",
      unSelectColor = "#FF666666",
      data = listViewModel.toTabItems(pagerAdapter.tabs()),
      selectPosition = tabIndex,
      click = {
        val tabPosition = viewBinding.segmentTodo.currentPosition()
        viewBinding.viewPager.currentItem = tabPosition
        urgeViewModel.notifyRefresh(pagerAdapter.tabAt(tabPosition))
      },
    )
    viewBinding.viewPager.apply {
      adapter = pagerAdapter
      // Swiping is off, so pages change only through the segment click, which also triggers a
      // refresh of that tab.
      isUserInputEnabled = false
      // This is 1 when there are tabs and 0 when the adapter is empty.
      offscreenPageLimit = min(1, pagerAdapter.itemCount)
      setCurrentItem(tabIndex, false)
    }
  }
}
