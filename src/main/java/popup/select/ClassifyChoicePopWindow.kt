/*
 * A full-screen popup for choosing categories on up to three levels: primary tags at the top, a
 * second-level list, and a third-level list for the focused second-level row. Clicks in either
 * adapter change the checked, focused and sonSelectedCount flags on the three ClassifyItem lists.
 * updateSecondState and updateAllFlag then recompute the select-all rows, and refreshSummary
 * rebuilds selectedIds, selectedCount and the confirm label. Confirm hands those values to the
 * callback and saves the lists as JSON, which restoreState reads back; the EventBus observer
 * applies choices made on the separate list page. In each list, the item whose classifyId is "-1"
 * is the select-all row.
 */
package popup.select

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventBus
import app.resource.ColorRes
import app.resource.StringIds
import com.belberio.cpms.lib_common.databinding.LayoutMultiplyClassifyChoiceWindowBinding
import com.google.gson.reflect.TypeToken
import compat.ColorCompat
import form2.ClassifyItem
import log.AppLogger
import router.RouterHelper
import ui.click.setDebouncedClickListener
import util.GsonUtil
import util.ResourceUtil
import workbench.adapter.CheckedStatusAdapter
import workbench.adapter.ClassifyCheckedItem
import workbench.adapter.StatusItemAdapter

/**
 * Whole adapters are refreshed with notifyDataSetChanged, because one click can change flags on
 * many rows and on the other list.
 */
@SuppressLint("NotifyDataSetChanged")
class ClassifyChoicePopWindow(
    context: Context,
    private var primaryClassifyList: List<ClassifyItem> = emptyList()//一级
    , private var secondClassifyList: List<ClassifyItem> = arrayListOf()//二级
    , private var thirdClassifyList: List<ClassifyItem> = arrayListOf()//三级
    , private val tagLimit: Int = primaryClassifyList.size
    , private val singleLevel: Boolean = false
    , callBack: (List<String>, Int) -> Unit
) : CompatPopupWindow(context) {
    /**
     * Receives the submitted id list and the count of concrete selections; reset calls it with an
     * empty list and 0.
     */
    private val onConfirmCallback = callBack

    /**
     * Set only by refreshSummary and cleared by resetSelectedIds; it counts the selections without
     * the extra parent ids that selectedIds also carries.
     */
    private var selectedCount = 0
    /**
     * Inflated on first access, which is the contentView assignment in init, so setupViews can
     * rely on it.
     */
    private val binding by lazy {
        LayoutMultiplyClassifyChoiceWindowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    /**
     * 当前选中的分类id
     */
    private var selectedIds: List<String> = emptyList()

    /**
     * 当前点击的二级分类下的三级分类
     * 跳转到自定义类型的列表下需要的数据
     */
    private val selectedClassifies: ArrayList<ClassifyItem> = ArrayList()

    /**
     * 进行编辑时保存上次选中信息
     */
    private var savedPrimaryJson: String? = null
    /**
     * Written by saveState, both from setupViews and on confirm, and read by restoreState. Reset
     * sets them to null, so restoreState then falls back to clearAll and resetSelection instead of
     * restoring.
     */
    private var savedSecondJson: String? = null
    private var savedThirdJson: String? = null

    companion object {

    }

    /**
     * Second-level rows; it starts with the whole second list, and showTagList or
     * syncSelectionFromTags replace that with the filtered rows.
     */
    private val catalogAdapter: StatusItemAdapter by lazy {
        val adapter = StatusItemAdapter().apply {
            setList(secondClassifyList)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Clicking a row without children, a childless select-all row included, hides the
                // third-level panel and the all-types entry.
                binding.recyclerViewList.visibility = if (item.hasChildren) View.VISIBLE else View.GONE
                binding.clAllType.visibility = if (item.hasChildren) View.VISIBLE else View.GONE
                // The select-all row pushes its new state to every other row. Childless rows copy
                // checked. Rows with children get all their third-level items set, select-all
                // included, and sonSelectedCount becomes children minus that row: 5 children
                // including "-1" give 4, or 0 when unchecking.
                if (item.classifyId == "-1") {//点了全选
                    item.checked = !item.checked
                    val others = data.filter { it.classifyId != "-1" }
                    others.forEach { second ->
                        second.focused = false
                        if (second.hasChildren) {
                            val children = thirdClassifyList.filter { third -> third.parentClassifyId == second.classifyId }
                            children.forEach {
                                it.checked = item.checked
                            }
                            second.sonSelectedCount = if (item.checked) children.size - 1 else 0
                        } else {
                            second.sonSelectedCount = 0
                            second.checked = item.checked
                        }
                    }

                } else {
                    // A row with children is not toggled. It becomes the single focused row and
                    // its children are loaded into listAdapter.
                    if (item.hasChildren) {
                        data.filter { it.hasChildren }.forEach { second ->
                            second.focused = false
                        }
                        item.focused = true
                        val children = thirdClassifyList.filter { third -> third.parentClassifyId == item.classifyId }
                        binding.clAllType.visibility = if (children.size > 10) View.VISIBLE else View.GONE
                        // The first child is taken to be the select-all row; 6 children give the
                        // label "全选（5）".
                        children.firstOrNull()?.allTypeChooseName = String.format("全选（%s）", children.size - 1)
                        // Keeps the children without the select-all row, to be handed to the list
                        // page when clAllType is tapped.
                        with(selectedClassifies) {
                            if (isNotEmpty()) clear()
                            addAll(children.filter { it.classifyId != "-1" })
                        }
                        // The count leaves out the select-all row; one child, or none, gives empty
                        // text.
                        binding.tvClassifyCount.text = if (children.size > 1) String.format("%s项", children.size - 1) else ""
                        //第一项是全选按钮
                        listAdapter.setList(children)
                        listAdapter.notifyDataSetChanged()
                    } else {
                        // A childless row toggles itself, then the second-level select-all row is
                        // recomputed from all rows.
                        item.checked = !item.checked
                        data.filter { it.classifyId != "-1" }.forEach { second ->
                            second.focused = false
                        }
                        updateSecondState(data)
                    }
                }
                // The summary is rebuilt before the redraw, so the button text matches the new
                // flags.
                refreshSummary()
                notifyDataSetChanged()
            }
        }
        adapter
    }
    /**
     * Third-level rows of the focused second-level row; its data is set only by the catalogAdapter
     * click.
     */
    private val listAdapter: CheckedStatusAdapter by lazy {
        val adapter = CheckedStatusAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                //第一个是全选按钮
                val isFirst = item.classifyId == "-1"
                if (isFirst) {
                    item.checked = !item.checked
                    val others = data.filter { it.classifyId != "-1" }
                    others.forEach { third ->
                        third.checked = item.checked
                    }
                    secondClassifyList.firstOrNull { second ->
                        second.classifyId == item.parentClassifyId
                    }?.apply {
                        // data.size - 1 counts every row in the list except the select-all row.
                        sonSelectedCount = if (item.checked) data.size - 1 else 0
                    }
                } else {
                    item.checked = !item.checked
                    // The select-all row turns on only once every other row is checked, and off as
                    // soon as one is not.
                    updateAllFlag(data)
                    //三级分类的点击状态需要通知到二级分类，设置三级分类中被选中子项的数量
                    secondClassifyList.firstOrNull { second ->
                        second.classifyId == item.parentClassifyId
                    }?.let {
                        AppLogger.e("PlanClassifyPopWindow", "三级分类非全选，点击了 $it")
                        //对应二级子项选中数量+1/-1
                        it.sonSelectedCount = if (item.checked) it.sonSelectedCount + 1 else it.sonSelectedCount - 1
                    }
                }
                // A third-level change can complete or break the second-level select-all, so that
                // row is recomputed and the catalog redrawn.
                updateSecondState(catalogAdapter.data)
                catalogAdapter.notifyDataSetChanged()
                refreshSummary()
                notifyDataSetChanged()
            }
        }
        adapter
    }

    /**
     * The popup covers the screen, takes focus and ignores outside touches; it closes through the
     * root background or the buttons. setupViews runs last, after contentView is set.
     */
    init {
        setBackgroundDrawable(ColorDrawable(ColorCompat.getColor(context, ColorRes.popupBackground)))
        contentView = binding.root
        isOutsideTouchable = false
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupViews() {
        // A snapshot of the lists as built, so restoreState before any confirm returns to this
        // state.
        saveState()
        binding.clRoot.setDebouncedClickListener {
            dismiss()
        }
        //初始化显示的list数据
        if (singleLevel) {
            binding.recyclerViewCatalog.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = if (primaryClassifyList.isNotEmpty()) View.GONE else View.VISIBLE
            // With no primary categories both buttons only dismiss, because the conditions at 204
            // and 210 skip the real handlers.
            if (primaryClassifyList.isEmpty()) {
                //没有任何一级分类，按钮只关闭弹窗
                binding.btnReset.setDebouncedClickListener {
                    dismiss()
                }
                binding.btnConfirm.setDebouncedClickListener {
                    dismiss()
                }
            } else {
                binding.topTagList.visibility = View.VISIBLE
                // Every tag selection change rebuilds the second-level state through
                // syncSelectionFromTags.
                binding.topTagList.initTagList(primaryClassifyList.map { it.name }, tagLimit) {
                    syncSelectionFromTags()
                }
            }
        }
        binding.recyclerViewCatalog.apply {
            layoutManager = LinearLayoutManager(this@ClassifyChoicePopWindow.context)
            adapter = catalogAdapter
        }
        binding.recyclerViewList.apply {
            layoutManager = LinearLayoutManager(this@ClassifyChoicePopWindow.context)
            adapter = listAdapter
        }
        // Reset reports an empty selection first, then clears the flags and the snapshot, so a
        // later restoreState finds null snapshots.
        if (singleLevel || primaryClassifyList.isNotEmpty()) binding.btnReset.setDebouncedClickListener {
            onConfirmCallback(emptyList(), 0)
            resetSelection()
            clearSavedState()
            dismiss()
        }
        if (singleLevel || primaryClassifyList.isNotEmpty()) binding.btnConfirm.setDebouncedClickListener {
            // Confirm sends the values from the last refreshSummary, then saves a snapshot so that
            // restoreState returns to this choice.
            onConfirmCallback(selectedIds, selectedCount)
            saveState()
            dismiss()
        }
        // Opens the list page with the children of the focused second-level row, without the
        // select-all row.
        binding.clAllType.setDebouncedClickListener {
            RouterHelper.getRouter().build("/task/go/classify/list/v2")
                .withSerializable("classify_list", selectedClassifies)
                .navigation()
        }
        //把多选自定义分类的选中状态同步到三级分类，并更新二级分类
        EventBus.instance.observe("classify2_chosen", context as AppCompatActivity) { value ->
            val list = value.value as? List<ClassifyCheckedItem>
            // A list value copies checked onto matching third-level items by id. parentClassifyId
            // keeps the parent of the last match, and that parent's count becomes the number of
            // checked entries in the list.
            list?.let {
                var parentClassifyId: String? = null//二级分类id
                //同步到三级自定义分类数据源
                thirdClassifyList.forEach { third ->
                    list.forEach {
                        it.item?.let { classifyItem ->
                            if (classifyItem.classifyId == third.classifyId) {
                                third.checked = classifyItem.checked
                                parentClassifyId = classifyItem.parentClassifyId
                            }
                        }
                    }
                }
                // listAdapter was filled with items filtered from thirdClassifyList, so the flags
                // changed above show up in its data.
                updateAllFlag(listAdapter.data)
                //这里要上报给二级，进行二级状态改变
                val second = secondClassifyList.firstOrNull { it.classifyId == parentClassifyId }
                if (second != null) {
                    AppLogger.e("PlanClassifyPopWindow", "三级分类非全选，点击了 $second")
                    second.sonSelectedCount = list.filter { it.item?.checked == true }.size
                }
                updateSecondState(catalogAdapter.data)
                catalogAdapter.notifyDataSetChanged()
                refreshSummary()

                listAdapter.notifyDataSetChanged()
            }

            (value.value as? ClassifyItem)?.let {
                // A single item is applied only when it arrives unchecked: the matching
                // third-level item is checked and its parent's count grows by one.
                if (!it.checked) {
                    val third = thirdClassifyList.firstOrNull { third -> third.classifyId == it.classifyId }
                    third?.checked = true
                    updateAllFlag(listAdapter.data)
                    //这里要上报给二级，进行二级状态改变
                    val second = secondClassifyList.firstOrNull { second -> second.classifyId == it.parentClassifyId }
                    second?.let {
                        it.sonSelectedCount += 1
                    }
                    updateSecondState(catalogAdapter.data)
                    catalogAdapter.notifyDataSetChanged()

                    refreshSummary()
                    listAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Gson snapshots; restoreState builds new objects from them and does not reuse the current
     * ones.
     */
    private fun saveState() {
        savedPrimaryJson = GsonUtil.toJson(primaryClassifyList)
        savedSecondJson = GsonUtil.toJson(secondClassifyList)
        savedThirdJson = GsonUtil.toJson(thirdClassifyList)
    }

    /**
     * Clears the second and third levels only. Primary flags and tags stay, so the tags remain
     * selected after a reset.
     */
    fun resetSelection() {
        secondClassifyList.forEach {
            it.reset()
        }
        thirdClassifyList.forEach {
            it.reset()
        }
        binding.btnConfirm.text = ResourceUtil.getString(StringIds.confirm)
        catalogAdapter.notifyDataSetChanged()
        listAdapter.notifyDataSetChanged()
        if (singleLevel) {
            binding.recyclerViewList.visibility = View.GONE
        }
    }

    //清空缓存
    private fun clearSavedState() {
        // Makes the next restoreState reset instead of restoring.
        savedPrimaryJson = null
        savedSecondJson = null
        savedThirdJson = null
    }

    //清空选中内容
    fun resetSelectedIds() {
        // Clears only the submitted values; item flags and button text are left as they are.
        selectedIds = emptyList()
        selectedCount = 0
    }

    /**
     * Does nothing if the hosting activity is destroyed; otherwise it rebuilds the list state
     * before showing.
     */
    fun show(view: View) {
        val lifecycleOwner = context as? androidx.appcompat.app.AppCompatActivity
        if (lifecycleOwner != null && lifecycleOwner.isDestroyed) return
        showTagList()
        showAnchored(view)
    }

    /**
     * Unlike resetSelection, this also clears primary items and tags and hides both lists;
     * restoreState calls it when no primary snapshot exists.
     */
    fun clearAll() {
        primaryClassifyList.forEach { it.reset() }
        binding.topTagList.reset()
        secondClassifyList.forEach { it.reset() }
        thirdClassifyList.forEach { it.reset() }
        binding.btnConfirm.text = ResourceUtil.getString(StringIds.confirm)
        binding.recyclerViewCatalog.visibility = View.GONE
        binding.recyclerViewList.visibility = View.GONE
    }


    /**
     * The select-all row is checked only when every childless row is checked and no row with
     * children has its own "-1" child unchecked. Example: A childless and checked, B with its "-1"
     * checked gives true; unchecking B's "-1" gives false. A row with no "-1" child counts as
     * complete, because the null check is not false.
     */
    private fun updateSecondState(origin: List<ClassifyItem>) {
        val data = origin.filter { it.classifyId != "-1" }
        // Diagnostic only; the counts in the log do not feed into the result.
        AppLogger.e("PlanClassifyPopWindow", data.map {
            val numList1 = data.filter { !it.hasChildren && !it.checked }
            val numList2 = data.filter { it.hasChildren && it.sonSelectedCount <= 0 }
            "${it.name}-有三级？= ${it.hasChildren}，三级选中数量==${it.sonSelectedCount}" +
                    ", count1 = ${numList1.size}, count2 = ${numList2.size}\n"
        }.toString())
        //判断是不是有二级或者三级没选，如果有，全选不选中
        val checked = data.none { !it.hasChildren && !it.checked } &&
                data.none {
                    it.hasChildren && thirdClassifyList.filter { third ->
                        third.parentClassifyId == it.classifyId
                    }.firstOrNull { third ->
                        third.classifyId == "-1"
                    }?.checked == false
                }
        AppLogger.e("PlanClassifyPopWindow", "二级分类全选了吗？$checked")

        origin.firstOrNull { it.classifyId == "-1" }?.checked = checked
    }

    /**
     * all is true on an empty list, so a list holding only the select-all row turns it on.
     */
    private fun updateAllFlag(origin: List<ClassifyItem>) {
        val data = origin.filter { it.classifyId != "-1" }
        val checked = data.all { it.checked }
        origin.firstOrNull { it.classifyId == "-1" }?.checked = checked
    }

    /**
     * 计算选中的分类并刷新提交按钮
     */
    private fun refreshSummary() {
        // Only second-level rows marked filtered, meaning they belong to a selected tag, take
        // part. For each checked primary with children, parents of fully selected second-level
        // rows and, when the selection under it is complete or empty, the primary id itself go
        // into the extra ids.
        val secondSelected = secondClassifyList.filter { it.filtered }
        //额外的一二级分类id
        val extraSecondIds = arrayListOf<String>()
        //扫描一级id
        primaryClassifyList.filter {
            it.checked && it.hasChildren
        }.map {
            it.classifyId
        }.forEach {
            val second = secondSelected.filter { second ->
                second.parentClassifyId == it
            }
            val secondWithChildren = second.filter { it.hasChildren }.map { it.classifyId }
            //用于判断哪些是全选，full就是全选的，提取一下全选的二级id
            val full = thirdClassifyList.filter { third ->
                //归属上面的二级分类
                secondWithChildren.contains(third.parentClassifyId) &&
                        third.classifyId == "-1" && third.checked
            }.map { it.parentClassifyId }
            extraSecondIds.addAll(full.mapNotNull { it })
            //检索哪些二级分类没有三级子类，并且被选中的
            val noNextLevel = secondSelected.filter { second ->
                second.parentClassifyId == it
            }.filter {
                !it.hasChildren
            }.filter {
                it.checked
            }

            //是否有手动选中的三级分类
            val thirdNotAll = thirdClassifyList.filter { third ->
                //归属上面的二级分类
                secondWithChildren.contains(third.parentClassifyId) && third.classifyId != "-1" && third.checked
            }.isNotEmpty()

            //有选中的无子类二级或手选的三级，但数量对不上时，二级分类没有选全，不加入当前一级id
            val secondIdNotAllCheck = (noNextLevel.isNotEmpty() || thirdNotAll)
                    && noNextLevel.size + full.size != second.size

            if (!secondIdNotAllCheck) {
                extraSecondIds.add(it)
            }

        }
        // In single-level mode the extra ids come only from checked third-level select-all rows.
        if (singleLevel) {
            thirdClassifyList.filter {
                it.classifyId == "-1" && it.checked
            }.map { it.parentClassifyId }.mapNotNull { it }.forEach {
                extraSecondIds.add(it)
            }
        }
        AppLogger.e("PlanClassifyPopWindow", "额外的一二级分类id集合= $extraSecondIds")

        //一级id集合
        val selections = (primaryClassifyList.filter { it.checked && !it.hasChildren }.map { it.classifyId } +
                //二级id集合
                secondClassifyList.filter { it.checked && !it.hasChildren && it.classifyId != "-1" }.map { it.classifyId } +
                //三级id集合
                thirdClassifyList.filter {
                    it.checked && it.classifyId != "-1"
                }.map { it.classifyId })
        AppLogger.e("PlanClassifyPopWindow", "一级分类= ${primaryClassifyList.filter { it.checked && !it.hasChildren }.map { it.name }}")
        AppLogger.e("PlanClassifyPopWindow", "二级分类= ${secondClassifyList.filter { it.checked && !it.hasChildren && it.classifyId != "-1" }.map { it.name }}")
        AppLogger.e("PlanClassifyPopWindow", "三级分类= ${thirdClassifyList.filter { it.checked && it.classifyId != "-1" }.map { it.name }}")
        AppLogger.e("PlanClassifyPopWindow", "无子类一级分类&所有子类分类= $selections")
        selectedCount = selections.size

        // Extra parent ids first, then the concrete selections.
        selectedIds = extraSecondIds + selections//提交的分类集合
        AppLogger.e("PlanClassifyPopWindow", "结果= $selectedIds")

        binding.btnConfirm.text = if (selections.isNotEmpty()) {
            String.format("确定（已选%s）", selections.size)
        } else {
            ResourceUtil.getString(StringIds.confirm)
        }
    }


    /**
     * Tag indices are used directly as positions in primaryClassifyList, so the tags must be built
     * from that list in the same order.
     */
    private fun syncSelectionFromTags() {
        binding.clAllType.visibility = View.GONE
        binding.recyclerViewList.visibility = View.GONE
        primaryClassifyList.forEach { it.checked = false }
        secondClassifyList.filter { it.classifyId != "-1" }.forEach { it.filtered = false }
        binding.topTagList.getSelectedTagIndex().forEach {
            primaryClassifyList[it].checked = true
            val secondWithChildren = secondClassifyList.filter { second ->
                second.parentClassifyId == primaryClassifyList[it].classifyId
            }
            secondWithChildren.forEach { second ->
                second.filtered = true
            }
        }

        val secondSelected = secondClassifyList.filter { it.filtered }
        val secondWithChildren = secondSelected
            .filter { it.hasChildren }
        val children = secondWithChildren.sumOf { it.children }
        val secondNoChildren = secondSelected
            .filter { !it.hasChildren }
        //全部三级子类和 + 没有三级分类的数量 - 1
        val sum = children + secondNoChildren.size - 1
        AppLogger.e("PlanClassifyPopWindow", "有三级数量${secondWithChildren.size}, 所有三级子类和${children}," +
                "无三级数量${secondNoChildren.size}," +
                "全部数量是${sum}")
        secondClassifyList.firstOrNull()?.allTypeChooseName = String.format("全选（%s）", sum)
        // Rows under deselected tags lose their flags, and so do their third-level items, so
        // dropping a tag drops its selections.
        secondClassifyList.filter { !it.filtered }.forEach {
            it.reset()
            if (it.hasChildren) {
                thirdClassifyList.filter { third ->
                    third.parentClassifyId == it.classifyId
                }.forEach { third ->
                    third.reset()
                }
            }
        }
        refreshSummary()
        // The catalog shows only when a tag is selected and more than one filtered row exists.
        binding.recyclerViewCatalog.visibility =
            if (binding.topTagList.getSelectedTag().isNotEmpty() && secondSelected.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (binding.recyclerViewCatalog.visibility == View.VISIBLE) {
            catalogAdapter.setList(secondSelected)
            updateSecondState(catalogAdapter.data)
            catalogAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示tag
     */
    fun showTagList() {
        binding.recyclerViewList.visibility = View.GONE
        // Single-level mode fills the catalog from the whole second list; otherwise tags are
        // rebuilt and synced at once, not only on the next tag change.
        if (singleLevel) {
            catalogAdapter.setList(secondClassifyList)
            refreshSummary()
        } else {
            binding.topTagList.initTagListItem(primaryClassifyList, tagLimit) {
                syncSelectionFromTags()
            }
            syncSelectionFromTags()
        }
    }

    /**
     * 恢复选中状态
     */
    fun restoreState() {
        // The lists are replaced with deserialized copies; the adapters get them only when they
        // are next given a list, as through show.
        savedPrimaryJson?.let { json ->
            val type = object : TypeToken<List<ClassifyItem>>() {}.type
            // !! throws if the JSON yields null.
            GsonUtil.fromJson<List<ClassifyItem>>(json, type)!!
        }?.let { list ->
            primaryClassifyList = list
        }
        // Without a primary snapshot in tag mode, all levels and tags are cleared.
        if (savedPrimaryJson == null && !singleLevel) {
            clearAll()
        }
        savedSecondJson?.let { json ->
            val type = object : TypeToken<List<ClassifyItem>>() {}.type
            GsonUtil.fromJson<List<ClassifyItem>>(json, type)!!
        }?.let { list ->
            secondClassifyList = list
        }
        if (savedSecondJson == null) {
            resetSelection()
        }
        savedThirdJson?.let { json ->
            val type = object : TypeToken<List<ClassifyItem>>() {}.type
            GsonUtil.fromJson<List<ClassifyItem>>(json, type)!!
        }?.let { list ->
            thirdClassifyList = list
        }
        // Restoring always ends by closing the popup.
        dismiss()
    }

}
