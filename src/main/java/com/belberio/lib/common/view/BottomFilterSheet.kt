/*
 * Shows a bottom-sheet dialog with a list of checkable items and reports the choice through
 * callBack. show turns the given items into JSON, parses it back into the adapter's list and opens
 * the dialog. In single-choice mode a tap selects one item, calls back and dismisses at once. In
 * multi-choice mode taps only toggle items: Reset unchecks all and Confirm calls back with the
 * whole list. The binding, adapter and dialog are lazy; init builds the first two, and the dialog
 * is created on first use and reports showing and dismissal through dialogStatusCallback.
 */
package com.belberio.lib.common.view

import workbench.adapter.CheckedItemAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutBottomFilterSheetBinding
import com.google.gson.reflect.TypeToken
import app.menu.button.ButtonItem
import app.menu.button.PickerMarker
import app.core.CommonUtils
import form2.SingleCheckItem
import app.resource.ColorRes
import app.resource.StringIds
import toast.ToastUtils2
import ui.setDebouncedClickListener
import util.ColorResolver
import app.toolkit.JsonUtils
import util.ResourceUtil

/**
 * 筛选转换 + 列表展示
 */
@SuppressLint("NotifyDataSetChanged")
class BottomFilterSheet(
    private val ctx: Context,
    private val isSingleChoice: Boolean,
    private val dialogStatusCallback: (show: Boolean) -> Unit,
    // 两种使用方式: if else区分
    private val callBack: (List<SingleCheckItem>) -> Unit
) : PickerMarker {
    /**
     * Holds the JSON most recently passed to setTempData, or null.
     */
    private var tempData: String? = null

    /**
     * Uses the application context and no-op callbacks, so `ctx as? LifecycleOwner` in the dialog
     * setup yields null and no lifecycle owner is bound.
     */
    constructor() : this(Utils.getApp(), false, {}, {})

    /**
     * In single-choice mode every item is cleared before the toggle, so the tapped item always
     * ends checked. For example, with item 0 checked, tapping item 2 leaves only item 2 checked.
     * The callback gets the full list, checked and unchecked, so callers filter by checked.
     */
    private val adapter by lazy {
        CheckedItemAdapter(isSingleChoice).apply {
            setOnItemClickListener { _, _, position ->
                if (isSingleChoice) {
                    this.items.forEach { it.checked = false }
                }
                val item = getItem(position)
                item.checked = item.checked.not()
                notifyDataSetChanged()
                if (isSingleChoice) {
                    callBack.invoke(this.items)
                    // The dialog is lazy too, but it already exists here because a click can only
                    // happen while the sheet is showing.
                    dialog.dismiss()
                }
            }
        }
    }
    private val viewBinding by lazy {
        // Inflated without a parent view; the root is attached when the dialog sets it as its
        // custom view.
        LayoutBottomFilterSheetBinding.inflate(
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }
    private val dialog by lazy {
        MaterialDialog(
            ctx,
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(
                view = viewBinding.root,
                noVerticalPadding = true
            )
            // With a non-lifecycle context this passes null.
            lifecycleOwner(ctx as? LifecycleOwner)
            // Both listeners report through one callback: false when the sheet closes, true when
            // it opens.
            this.setOnDismissListener {
                dialogStatusCallback.invoke(false)
            }
            this.setOnShowListener {
                dialogStatusCallback.invoke(true)
            }
        }
    }

    /**
     * initView touches viewBinding and adapter, which creates both here. The dialog is only
     * referenced inside click lambdas, so it is not built until show or the first click.
     */
    init {
        initView()
    }

    // SingleCheckItem
    private fun setTempData(json: String?) {
        tempData = json
        // A null input clears tempData but leaves the adapter's current items in place.
        json ?: return
        val getData: ArrayList<SingleCheckItem>? =
            JsonUtils.fromJson(json, object : TypeToken<List<SingleCheckItem>>() {}.type)
        // Throws if the parse yields null.
        adapter.setItems(getData!!.toList())
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        // In single-choice mode the title keeps its space but is hidden, and the buttons are
        // removed, because a tap commits the choice. setTitleTips can make the title visible
        // again.
        viewBinding.tvTitle.isInvisible = isSingleChoice
        viewBinding.viewButtons.isVisible = isSingleChoice.not()
        viewBinding.tvTitle.text = ResourceUtil.getString(StringIds.TITLE)
        viewBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        viewBinding.recycleView.layoutManager = LinearLayoutManager(ctx)
        viewBinding.recycleView.adapter = adapter
        // Reset only unchecks items and does not call back. Confirm sends the adapter's entire
        // list, then closes.
        viewBinding.viewButtons.setButton(
            listOf(
                ButtonItem(
                    buttonName = ResourceUtil.getString(StringIds.RESET),
                    backgroundColor = "#2688FF",
                    color = "#FFFFFF",
                    action = {
                        adapter.items.forEach { it.checked = false }
                        adapter.notifyDataSetChanged()
                    }
                ),
                ButtonItem(
                    buttonName = ResourceUtil.getString(StringIds.CONFIRM),
                    backgroundColor = "#FFFFFF",
                    color = "#2688FF",
                    action = {
                        callBack.invoke(adapter.items)
                        dialog.dismiss()
                    }
                )
            )
        )
    }

    /**
     * Returns two side-by-side sample labels, one opening a multi-choice sheet and one a
     * single-choice sheet.
     */
    override fun demo(): View {
        return TextView(Utils.getApp()).apply {
            setTextColor(ColorResolver.resolve(ColorRes.PRIMARY))
        }.also {
            it.text = "点击展示弹框(多选)"
        }.also { tv ->
            var data: ArrayList<SingleCheckItem> = arrayListOf(
                SingleCheckItem("1"),
                SingleCheckItem("2"),
                SingleCheckItem("3"),
                SingleCheckItem("4"),
            )
            // Each click builds a new sheet from the current activity and does nothing if there is
            // none. Because the callback reassigns data, the next click reopens with the previous
            // selection checked.
            tv.setDebouncedClickListener {
                val currentActivity =
                    CommonUtils.getCurrentActivity() ?: return@setDebouncedClickListener
                BottomFilterSheet(
                    ctx = currentActivity,
                    isSingleChoice = false,
                    dialogStatusCallback = {},
                    callBack = {
                        data = it as ArrayList<SingleCheckItem>
                        ToastUtils2.toastShow(
                            StringBuilder().apply {
                                append("选择了").append("\n")
                            }.append(
                                it.filter { it1 -> it1.checked }.map { it2 -> it2.title }
                            ).toString()
                        )
                    }
                ).show(data)
            }
        }.let { tvOne ->
            var data1: ArrayList<SingleCheckItem> = arrayListOf(
                SingleCheckItem("分钟"),
                SingleCheckItem("小时"),
                SingleCheckItem("天"),
            )
            TextView(Utils.getApp()).apply {
                setTextColor(ColorResolver.resolve(ColorRes.SECONDARY))
                this.text = "点击展示弹框(单选)"
                // Works like the multi-choice sample, but the sheet closes and calls back on the
                // first tap.
                this.setDebouncedClickListener {
                    val currentActivity =
                        CommonUtils.getCurrentActivity() ?: return@setDebouncedClickListener
                    BottomFilterSheet(
                        ctx = currentActivity,
                        isSingleChoice = true,
                        dialogStatusCallback = {},
                        callBack = {
                            data1 = it as ArrayList<SingleCheckItem>
                            ToastUtils2.toastShow(
                                StringBuilder().apply {
                                    append("选择了").append("\n")
                                }.append(
                                    it.filter { it1 -> it1.checked }.map { it2 -> it2.title }
                                ).toString()
                            )
                        }
                    ).show(data1)
                }
            }.let { tv ->
                LinearLayout(Utils.getApp()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    addView(tvOne)
                    addView(tv)
                    (tv.layoutParams as LinearLayout.LayoutParams).marginStart = 20
                }
            }
        }
    }

    /**
     * Forces the title visible, which overrides the hiding that initView applies in single-choice
     * mode.
     */
    fun setTitleTips(title: String) {
        viewBinding.tvTitle.visibility = View.VISIBLE
        viewBinding.tvTitle.text = title
    }

    /**
     * The list goes through JSON before the adapter stores it, so the items are reloaded on every
     * call.
     */
    fun show(tempData: List<SingleCheckItem>) {
        setTempData(JsonUtils.toJson(tempData))
        dialog.show()
    }

    /**
     * Label text for this picker's sample entry.
     */
    override fun desc(): String {
        return "底部列表弹框"
    }
}
