/*
 * Lists the classify items passed in through the router under classify_list, grouped under a
 * header row per first pinyin letter, with a side bar that smooth-scrolls to a group. Tapping an
 * item flips its checked flag and updates the count on the commit button. Committing posts the
 * adapter items of type 1 on the classify2_chosen event and closes the screen, and the screen also
 * finishes on any post of that event. The adapter is lazy and builds its items from classifyList
 * and the side bar, so it must first be touched after classifyList is filled and the binding
 * exists, as loadData does.
 */
package com.belberio.cpms.task.view

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.ConsumableEvent
import app.event.EventBus
import app.resource.ColorRes
import app.resource.DrawableRes
import app.task.resources.StringRes
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityClassifyListV2Binding
import com.belberio.lib.common.base.BaseActivityV2
import androidx.core.content.ContextCompat
import form2.ClassifyItem
import log.AppLogger
import router.RouterHelper
import ui.click.setDebouncedClickListener
import util.ResourceUtil
import workbench.adapter.ClassifyAdapter
import workbench.adapter.ClassifyCheckedItem

@Route(path = "/task/go/classify/list/v2")
@SuppressLint("NotifyDataSetChanged")
class ClassifyListActivityV2 : BaseActivityV2<ActivityClassifyListV2Binding>() {

    var swipeBackEnabled: Boolean = false

    @JvmField
    @Autowired(name = "classify_list")
    var classifyList: ArrayList<ClassifyItem> = arrayListOf()

    /**
     * Smooth scroller reused for every side-bar jump. Its target position is set before each
     * scroll.
     */
    private val layoutManager: ItemLayoutManager by lazy {
        ItemLayoutManager(this)
    }

    private val adapter: ClassifyAdapter by lazy {
        ClassifyAdapter().apply {
            setItems(buildItems())
            // Any choice enables the commit button, even one that leaves nothing checked. The
            // label then falls back to the confirm string.
            setOnItemChosen { _, _, position ->
                viewBinding.btnCommit.isEnabled = true
                val item = getItemAt(position)
                item.item?.let { it.checked = !item.item?.checked!! }

                this.b()

                val chosenList = items.filter { it.item?.checked == true }

                val chosenSize = chosenList.size
                viewBinding.btnCommit.text = if (chosenSize > 0) {
                    "确定（已选${chosenSize}）"
                } else {
                    ResourceUtil.getString(StringRes.stringIdConfirm)
                }

            }
        }
    }

    override fun initObservers() {
        EventBus.instance.observe("classify2_chosen", this) {
            finish()
        }
    }

    override fun loadData() {
        setupSideBar()

        viewBinding.ivBack.setDebouncedClickListener {
            finish()
        }

        viewBinding.tvSearch.setDebouncedClickListener {
            // Passes the full classifyList to the search screen under the same key this screen
            // reads.
            RouterHelper.c().a("/task/go/classify/search/v2").apply {
                withSerializable("classify_list", classifyList)
            }.navigation()
        }

        viewBinding.tvHead.text = "三级分类 ${classifyList.size}项"
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.btnCommit.setDebouncedClickListener {
            val chosenList = adapter.items.filter { it.type == 1 }
            EventBus.instance.post("classify2_chosen", ConsumableEvent(value = chosenList))
            finish()
        }
    }

    private fun onCityIndexChange(cityIndex: String?) {
        AppLogger.i(logTag, "cityIndexChange cityIndex:$cityIndex")
        moveToCity(cityIndex)
    }

    private fun moveToCity(cityIndex: String?) {
        // "top" jumps to position 0. Any other value scans for an item whose index equals it, and
        // since the scan does not stop, the last match wins. No match leaves -1, and nothing
        // scrolls.
        var positionToMove = if ("top" == cityIndex) 0 else -1
        if (positionToMove == -1) {
            adapter.items.forEachIndexed { index, item ->
                if (cityIndex != null && item.index == cityIndex) {
                    positionToMove = index
                }
            }
        }
        AppLogger.i(logTag, "moveToPosition position:$positionToMove")
        if (positionToMove != -1) {
            layoutManager.targetPosition = positionToMove
            viewBinding.recyclerView.layoutManager?.startSmoothScroll(layoutManager)
        }
    }


    /**
     * Adds a group row the first time a letter is seen, then the item. Letters A, A, B give [group
     * A, item, item, group B, item] and side-bar letters [A, B]. The list is not sorted, so A, B,
     * A puts the last item under the B group.
     */
    private fun buildItems(): List<ClassifyCheckedItem> {
        val indexList = arrayListOf<String>()
        val itemList = mutableListOf<ClassifyCheckedItem>()

        classifyList.forEach {
            val index = it.getNamePinyinFirstLetter()
            if (!indexList.contains(index)) {
                indexList.add(index)
                itemList.add(ClassifyCheckedItem.factory.createGroup(index))
            }
            itemList.add(ClassifyCheckedItem.factory.createItem(it))
        }
        viewBinding.sideBar.setAlphaList(indexList)
        // With one letter or none, the side bar has nothing to jump between, so it is hidden.
        if (indexList.size <= 1) {
            viewBinding.sideBar.visibility = View.GONE
        }
        return itemList
    }

    private fun setupSideBar() {
        viewBinding.sideBar.apply {
            setAlphaChooseSideBarListener { onCityIndexChange(it) }
            setSelectTextColor(ColorRes.colorSelectText)
            setChooseIndicatorBg(
                ContextCompat.getDrawable(context, DrawableRes.chooseIndicatorBg)
            )
        }
    }

    companion object {}
}
