package com.belberio.cpms.task.todo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityTodoUrgeBinding
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.common.base.BaseActivityV2
import todo.TodoSharedViewModel
import todo.TodoTabsViewModel
import todo2.TodoTabAdapter

@Route(path = "/todo/go/urge")
class TodoUrgeActivity : BaseActivityV2<ActivityTodoUrgeBinding>() {

  override fun isUseBaseBinding(): Boolean = false
  override fun isStatusBarPadding(): Boolean = false

  @Autowired(name = "listQueryType")
  @JvmField
  var tabModels: ArrayList<TodoTabModel>? = null

  @Autowired(name = "todoTabType")
  @JvmField
  var tabType: String? = null

  private val urgeViewModel: TodoSharedViewModel by viewModels()

  private val listViewModel: TodoTabsViewModel by viewModels()

  private val pagerAdapter by lazy {
    TodoTabAdapter(this@TodoUrgeActivity).apply {
      listViewModel.loadTabs(tabModels, this::setData)
    }
  }

  override fun onInitView() {

  }

  override fun loadData() {
    viewBinding.ivBack.setOnClickListener {
      onBackPressed()
    }
    // tabType picks the starting tab; the same index seeds both the segment control and the pager,
    // so both show one tab.
    val tabIndex = listViewModel.indexOfCardType(tabType, pagerAdapter.getItems())
    viewBinding.segmentTodo.initCardList(
      selectedColor = "#FF5762EA",
      unSelectedColor = "#FF666666",
      list = listViewModel.toTabItems(pagerAdapter.getItems()),
      initialIndex = tabIndex,
      selectAction = {
        val tabPosition = viewBinding.segmentTodo.currentPosition()
        viewBinding.viewPager.currentItem = tabPosition
        urgeViewModel.notifyRefresh(pagerAdapter.getIdAt(tabPosition))
      },
    )
    viewBinding.viewPager.apply {
      adapter = pagerAdapter
      // Swiping is off, so pages change only through the segment control, which also sends the
      // refresh notice.
      isUserInputEnabled = false
      // This stays 1 even when the adapter is empty, since the pager does not accept 0.
      offscreenPageLimit = 1
      // There is no animation, so the pager opens directly on the tab matching initialIndex.
      setCurrentItem(tabIndex, false)
    }
  }
}
