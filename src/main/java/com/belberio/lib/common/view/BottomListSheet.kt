/*
 * Shows a bottom-sheet dialog built from an inflated layout that holds a title, a RecyclerView
 * list, a hidden cancel view, a divider and a button bar. The binding is inflated lazily from ctx,
 * and init forces that inflation at once. The dialog is created on first use around the binding's
 * root. Callers first set the title, the divider and the cancel view, then call one `show`
 * overload. The first overload fills the bar with cancel and confirm buttons, and the second
 * closes the sheet after an item click.
 */
package com.belberio.lib.common.view

import adapter.AdapterFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedClickListener
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutBottomFilterSheetBinding
import app.menu.button.ButtonItem
import app.menu.button.PickerMarker
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import app.core.BaseItem
import app.core.getCurrentActivity
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode
import app.lifecycle.attachDismiss
import androidx.lifecycle.LifecycleOwner
import app.resource.ResourceIds
import app.resource.StringIds
import util.ResourceUtil
import workbench.adapter.SimpleTextAdapter

/**
 * 底部列表弹框
 */
class BottomListSheet(val ctx: Context) : PickerMarker {
    /**
     * Utils.getApp() gives the Application, which is not a LifecycleOwner, so attachDismiss gets
     * null; demo passes an Activity instead.
     */
    constructor() : this(ctx = Utils.getApp())

    /**
     * The inflater comes from ctx, so views take ctx's theme; it is not attached to a parent
     * because the dialog hosts the root.
     */
    private val viewBinding: LayoutBottomFilterSheetBinding by lazy {
        LayoutBottomFilterSheetBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        initView()
    }

    private fun initView() {
        // The cancel view stays hidden until showCancel(true), which also gives it its dismiss
        // listener.
        viewBinding.tvCancel.isVisible = false
    }

    /**
     * cancelable(false) turns off back-press and outside-touch dismissal, so only the button
     * actions, the cancel view or an item click close the sheet.
     */
    internal val dialog by lazy {
        val dialog = MaterialDialog(ctx, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = viewBinding.root, noVerticalPadding = true)
            attachDismiss(ctx as? LifecycleOwner)
            cancelable(false)
        }
        dialog
    }

    fun setTitleGravity(gravity: Int) {
        viewBinding.tvTitle.gravity = gravity
    }

    fun title(title: String) {
        viewBinding.tvTitle.text = title
    }

    /**
     * 设置取消按钮的背景，注意要先调用[showCancel]
     */
    fun setCancelDrawable(@DrawableRes backgroundDrawable: Int = ResourceIds.cancelBackground) {
        // Clearing the text leaves only the drawable visible; the view stays hidden unless
        // showCancel(true) was called.
        val root = viewBinding.tvCancel
        root.text = null
        root.setBackgroundResource(backgroundDrawable)
    }

    fun show(
        title: String,
        adapter: RecyclerView.Adapter<*>,
        confirmAction: () -> Unit,
    ) {
        viewBinding.tvTitle.text = title
        // A new layout manager is set on every show, so calling show again on the same sheet
        // replaces the list setup.
        viewBinding.recycleView.layoutManager = LinearLayoutManager(ctx)
        viewBinding.recycleView.adapter = adapter
        // The first ButtonItem becomes the left button and the second the right one; confirm runs
        // confirmAction before dismissing, so the callback still sees the sheet showing.
        viewBinding.viewButtons.setButton(
            buttons = listOf(
                ButtonItem(
                    buttonName = ResourceUtil.getString(StringIds.cancel),
                    backgroundColor = "#FFFFFF",
                    subText = "#D1D4D6",
                    color = "#2688FF",
                    action = {
                        dialog.dismiss()
                    }
                ),
                ButtonItem(
                    buttonName = ResourceUtil.getString(StringIds.confirm),
                    backgroundColor = "#2688FF",
                    subText = "#2688FF",
                    color = "#FFFFFF",
                    action = {
                        confirmAction()
                        dialog.dismiss()
                    }
                )
            )
        )
        dialog.show()
    }

    /**
     * 显示底部列表弹框
     */
    fun <Model, ViewModel : BaseItem<Model>> show(
        adapter: AdapterFactory<ViewModel>,
        onItemClick: (View?, ViewModel, Int) -> Unit,
    ) {
        viewBinding.recycleView.layoutManager = LinearLayoutManager(ctx)
        viewBinding.recycleView.adapter = adapter
        // The item is cast to ViewModel without a check; the callback runs first, then the sheet
        // dismisses. This overload never sets the title, so call title() first.
        adapter.setItemClickListener { view, _, item, position ->
            onItemClick(view, item as ViewModel, position)
            dialog.dismiss()
            true
        }
        dialog.show()
    }


    fun refresh() {
        // Rebinds every row of the attached adapter; does nothing if no adapter was set.
        viewBinding.recycleView.adapter?.notifyDataSetChanged()
    }

    fun showCancel(show: Boolean) {
        viewBinding.tvCancel.isVisible = show
        if (show) {
            // The listener is only set when showing, and hiding just makes the view gone.
            viewBinding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * 设置底部是否显示确定和取消按钮
     */
    fun showControlButton(show: Boolean) {
        viewBinding.viewButtons.isVisible = show
    }

    /**
     * 设置是否显示标题下方的分割线
     */
    fun showTitleDivider(show: Boolean = true) {
        // isInvisible keeps the divider's space, so the layout does not shift when it is hidden.
        viewBinding.line1.isInvisible = !show
    }

    override fun demo(): View {
        val textView = TextView(Utils.getApp())
        textView.text = "点击展示弹框"
        textView.setDebouncedClickListener {
            val adapter: SimpleTextAdapter = SimpleTextAdapter()
            val itemList = listOf("1", "2", "3", "4")
            adapter.setItems(itemList)
            // The sheet needs an Activity context, so the click does nothing when there is no
            // current activity.
            val currentActivity = getCurrentActivity() ?: return@setDebouncedClickListener
            val sheet = BottomListSheet(currentActivity)
            sheet.show("demo", adapter = adapter) {}
        }
        return textView
    }

    override fun desc(): String {
        return "简单的底部列表弹框"
    }

}
