/*
 * Shows a list of selectable text tags in a RecyclerView, either as one horizontal row or as
 * wrapping flexbox rows; orientation, item style and gaps come from XML attributes. initTagList,
 * initTagListItem and refresh load the tags, wrapping each string in a TagModel that holds its
 * index and selected flag. A click flips that flag, then setTagSelect keeps the count within
 * maxSelected by unselecting oldSelectedItem, the tag selected most recently before the click. The
 * clicked tag then becomes oldSelectedItem. Callers read the result through getSelectedTag and
 * getSelectedTagIndex.
 */
package com.belberio.lib.common.view

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.common.truncateWithEllipsis
import form2.ClassifyItem
import log.AppLogger
import app.resource.LayoutIds
import app.resource.ResIds
import resource.StyleableIds
import utils.AppContextHolder
import utils.DisplayUtils
import app.menu.button.BottomSpaceDecoration
import app.menu.button.PickerMarker
import app.menu.button.RightSpaceDecoration

@SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
class TagList @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    PickerMarker {

    /**
     * Built in init according to orientation and shared by the loading, reading and reset methods;
     * its data list is the only store of tag state.
     */
    private var adapter: BaseQuickAdapter<TagModel, BaseViewHolder>
    /**
     * Upper bound on selected tags, kept until the next initTagList or initTagListItem call.
     */
    private var maxSelected = 1
    private var firstItemSelected = false
    private var callBack: (() -> Unit)? = null
    /**
     * The last tag that became selected, which setTagSelect drops when a click goes over the
     * limit. Unselecting that tag does not clear it.
     */
    private var oldSelectedItem: TagModel? = null
    private var orientation: Int = VERTICAL_ORIENTATION
    private var itemStyle: Int = VERTICAL_ITEM_STYLE1
    private var itemHorizonalSpace: Float = DEFAULT_SPACE
    private var itemVerticalSpace: Float = DEFAULT_SPACE
    private var autoResizeItemSpace: Boolean = false

    companion object {
        private const val DEFAULT_SPACE: Float = 10f
        private const val SPACE_DP = 16f
        private const val ITEM_WIDTH_DP = 100f
        private const val ITEM_COUNT_PER_ROW = 3
        private const val SPACE_COUNT = 2
        private const val HORIZONTAL_ORIENTATION: Int = 0
        private const val VERTICAL_ORIENTATION: Int = 1
        private const val HORIZONTAL_ITEM_STYLE1 = 11
        private const val HORIZONTAL_ITEM_STYLE2 = 12
        private const val HORIZONTAL_ITEM_STYLE3 = 13
        private const val VERTICAL_ITEM_STYLE1 = 1
        private const val VERTICAL_ITEM_STYLE2 = 2
        private const val VERTICAL_ITEM_STYLE3 = 3
    }

    init {
        inflate(context, LayoutIds.tagListLayout, this)
        val array: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.tagListAttrs)
        orientation = array.getInt(StyleableIds.tagOrientation, VERTICAL_ORIENTATION)
        itemStyle = array.getInt(StyleableIds.tagItemStyle, VERTICAL_ITEM_STYLE1)
        // This attribute value is kept only when auto-resize is off; otherwise the computed gap
        // below replaces it.
        itemHorizonalSpace = array.getFloat(StyleableIds.horizontalSpace, DEFAULT_SPACE)
        autoResizeItemSpace = array.getBoolean(StyleableIds.autoResizeSpace, false)
        if (autoResizeItemSpace) {
            // 满屏幕设计3个item
            val screeWidth = DisplayUtils.screenWidthDp(AppContextHolder.application()).toFloat()
            val spaceWidth = SPACE_COUNT * SPACE_DP
            val itemWidth = ITEM_COUNT_PER_ROW * ITEM_WIDTH_DP
            val totalSpace = screeWidth - itemWidth - spaceWidth
            // Half of the leftover width is split over the two gaps. A 360dp screen gives
            // 360-300-32=28 left over and (28-14)/2=7. Below 332dp the result is held at zero.
            val dividerSpace = ((totalSpace - (totalSpace / SPACE_COUNT)) / SPACE_COUNT).coerceAtLeast(0f)
            itemHorizonalSpace = dividerSpace
            AppLogger.e("TagList", "屏幕宽度=${DisplayUtils.screenWidthDp(AppContextHolder.application()).toFloat()}, 间隙=$itemHorizonalSpace")
        }
        itemVerticalSpace = array.getFloat(StyleableIds.verticalSpace, DEFAULT_SPACE)
        // Orientation 1 picks the vertical adapter and any other value picks the horizontal one.
        // Both click handlers do the same thing.
        adapter = if (orientation == VERTICAL_ORIENTATION) {
            VerticalTagAdapter(itemStyle).also {
                it.setOnItemClickListener { baseAdapter, view, position ->
                    val item: TagModel = it.getItem(position)
                    item.selected = !item.selected
                    // The limit is checked before oldSelectedItem moves, so the tag dropped is the
                    // one chosen earlier. With a limit of 1 and A selected, a click on B selects
                    // B, counts 2, clears A and then records B, which gives single-choice
                    // behavior. Unselecting a tag lowers the count and drops nothing.
                    setTagSelect()
                    if (item.selected) {
                        oldSelectedItem = item
                    }
                    // The callback runs after the selection has settled but before the redraw, so
                    // it can read the new selection through the getters.
                    callBack?.invoke()
                    baseAdapter.notifyDataSetChanged()
                }
            }
        } else {
            HorizontalTagAdapter(itemStyle).also {
                it.setOnItemClickListener { baseAdapter, view, position ->
                    val item: TagModel = it.getItem(position)
                    item.selected = !item.selected
                    setTagSelect()
                    if (item.selected) {
                        oldSelectedItem = item
                    }
                    callBack?.invoke()
                    baseAdapter.notifyDataSetChanged()
                }
            }
        }
        initView()
        array.recycle()
    }

    private fun getSelectedSize(): Int {
        return adapter.data.filter {
            it.selected
        }.size
    }

    private fun initView() {
        val recyclerView = findViewById<RecyclerView>(ResIds.tagRecyclerView)
        val layoutManager: RecyclerView.LayoutManager
        // Only orientation 0 gives a single horizontal row with right gaps. Other values get
        // wrapping flexbox rows, which also need bottom gaps between lines.
        if (orientation == HORIZONTAL_ORIENTATION) {
            layoutManager = LinearLayoutManager(context).apply {
                this.orientation = RecyclerView.HORIZONTAL
            }
            recyclerView.addItemDecoration(RightSpaceDecoration(itemHorizonalSpace))
        } else {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            recyclerView.addItemDecoration(RightSpaceDecoration(itemHorizonalSpace))
            recyclerView.addItemDecoration(BottomSpaceDecoration(itemVerticalSpace))
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    private fun setTagSelect() {
        // Unselects at most one tag, so the count stays within the limit only when each click adds
        // a single selection, as the click handlers do.
        if (getSelectedSize() > maxSelected) {
            oldSelectedItem?.selected = false
        }
    }

    override fun demo(): View {
        val tagList = TagList(Utils.getApp(), null)
        tagList.initTagList(
            listOf("标签1", "标签2222", "标签333", "标签4444", "标签55555", "标签66666", "标签777"),
            3
        )
        return tagList
    }

    fun getSelectedTag(): List<String> {
        return adapter.data.filter { it.selected }.map { it.tagText }
    }

    fun getSelectedTagIndex(): List<Int> {
        return adapter.data.filter { it.selected }.map { it.index }
    }

    fun initTagList(
        tags: List<String>,
        maxSelected: Int = 1,
        firstItemSelected: Boolean = false,
        selectedIndexs: List<Int> = emptyList(),
        callBack: (() -> Unit)? = null
    ) {
        this.maxSelected = maxSelected
        this.firstItemSelected = firstItemSelected
        // setList replaces all tags. A tag whose index appears in selectedIndexs starts selected,
        // and the last of these becomes oldSelectedItem.
        adapter.setList(tags.mapIndexed { index, text ->
            TagModel(text, index, selectedIndexs.contains(index)).apply {
                if (this.selected) {
                    oldSelectedItem = this
                }
            }
        })
        // Forcing the first tag on also makes it oldSelectedItem, even when later tags were
        // preselected. This step does not check maxSelected.
        if (firstItemSelected) {
            adapter.data.firstOrNull()?.let { item ->
                oldSelectedItem = item
                item.selected = true
            }
        }

        // The callback is stored after loading, so it does not fire for the initial selection.
        this.callBack = callBack
    }

    fun initTagListItem(tags: List<ClassifyItem>, maxSelected: Int = 1, callBack: (() -> Unit)? = null) {
        this.maxSelected = maxSelected
        adapter.setList(tags.mapIndexed { index, it ->
            TagModel(it.name, index, it.checked).apply {
                // oldSelectedItem is set to the last checked item in list order. If none is
                // checked it keeps its earlier value.
                if (this.selected) {
                    oldSelectedItem = this
                }
            }
        })
        this.callBack = callBack
    }

    fun recyclerView() = findViewById<RecyclerView>(ResIds.tagRecyclerView)

    fun refresh(tags: List<ClassifyItem>) {
        // Unlike the two init methods, this keeps the current maxSelected and callback and only
        // replaces the tags and their checked flags.
        adapter.setList(tags.mapIndexed { index, it ->
            TagModel(it.name, index, it.checked).apply {
                if (this.selected) {
                    oldSelectedItem = this
                }
            }
        })
    }

    fun reset() {
        // Clears every tag, then reapplies the first-tag default when initTagList asked for it;
        // the callback is not invoked.
        adapter.data.filter { it.selected }.forEach {
            it.selected = false
        }
        if (firstItemSelected) {
            adapter.data.firstOrNull()?.let { item ->
                oldSelectedItem = item
                item.selected = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Tag model
     */
    data class TagModel(val tagText: String, val index: Int, var selected: Boolean)

    /**
     * Vertical tag adapter
     */
    class VerticalTagAdapter(private val style: Int) : BaseQuickAdapter<TagModel, BaseViewHolder>(
        if (style == VERTICAL_ITEM_STYLE2) {
            /**
             * The layout is chosen once at construction: style 2 and style 3 each have their own
             * layout, and any other value gets the default one.
             */
            LayoutIds.verticalTagItemStyle2
        } else if (style == VERTICAL_ITEM_STYLE3) {
            LayoutIds.verticalTagItemStyle3
        } else {
            LayoutIds.verticalTagItem
        }
    ) {
        override fun convert(holder: BaseViewHolder, item: TagModel) {
            // Style 2 shows a shortened label and uses the checked state of a CheckedTextView.
            // Other styles set the full text and the selected state, and set a fixed text color in
            // code.
            if (style == VERTICAL_ITEM_STYLE2) {
                holder.setText(
                    ResIds.tagText,
                    item.tagText.truncateWithEllipsis()
                )
                val text = holder.getView<CheckedTextView>(ResIds.tagText)
                text.isChecked = item.selected
            } else {
                val text = holder.getView<TextView>(ResIds.tagText)
                text.text = item.tagText
                text.isSelected = item.selected
                if (item.selected) {
                    text.setTextColor(Color.parseColor("#2688FF"))
                } else {
                    text.setTextColor(Color.parseColor("#DE000000"))
                }
            }
        }
    }

    /**
     * Horizontal tag adapter
     */
    class HorizontalTagAdapter(private val style: Int) : BaseQuickAdapter<TagModel, BaseViewHolder>(
        if (style == HORIZONTAL_ITEM_STYLE3) {
            /**
             * Style 3 gets the larger layout; every other style uses the normal one.
             */
            LayoutIds.horizontalTagItemLarge
        } else {
            LayoutIds.horizontalTagItem
        }
    ) {
        override fun convert(holder: BaseViewHolder, item: TagModel) {
            // Style 2 shortens the label, style 3 shows no selected mark, and all other styles
            // show the full label with the mark.
            when (style) {
                HORIZONTAL_ITEM_STYLE2 -> {
                    holder.setText(
                        ResIds.tagText,
                        item.tagText.truncateWithEllipsis()
                    )
                    holder.setVisible(ResIds.tagSelectedMark, item.selected)
                }
                HORIZONTAL_ITEM_STYLE3 -> {
                    holder.setText(
                        ResIds.tagText,
                        item.tagText
                    )
                }
                else -> {
                    holder.setText(
                        ResIds.tagText,
                        item.tagText
                    )
                    holder.setVisible(ResIds.tagSelectedMark, item.selected)
                }
            }
            // Runs for every style, so the label's checked state always follows the model.
            val text = holder.getView<CheckedTextView>(ResIds.tagText)
            text.isChecked = item.selected
        }
    }

    override fun desc(): String {
        return "标签组件"
    }
}
