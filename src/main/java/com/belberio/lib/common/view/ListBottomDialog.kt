/*
 * Bottom-anchored dialog that lists rows in a RecyclerView under a title bar with a close button.
 * The binding is inflated in the constructor, so either show overload can fill the title, cap the
 * list height and set the adapter before show() triggers onCreate. onCreate docks the window to
 * the bottom at full width and attaches the root view. The list overload wires item clicks itself;
 * the adapter overload leaves clicks to the caller's adapter.
 */
package com.belberio.lib.common.view

import app.core.CommonUtils
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.PickerMarker
import app.menu.button.TextItem
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutListBottomDialogBinding
import com.blankj.utilcode.util.ScreenUtils
import app.resource.Styles
import ui.click.setDebouncedClickListener
import workbench.adapter.SimpleTextAdapter
import workbench.adapter.TextItemAdapter

class ListBottomDialog(context: Context) : AppCompatDialog(context, Styles.dialogTheme), PickerMarker {
    private var viewBinding: LayoutListBottomDialogBinding =
        LayoutListBottomDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Builds the dialog on the application context returned by Utils.getApp().
     */
    constructor() : this(Utils.getApp())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet sized to its content.
        val attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = attributes
        setContentView(viewBinding.root)
        viewBinding.layoutDialogTopBar.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Takes effect only when the RecyclerView sits in a ConstraintLayout; reassigning layoutParams
     * requests a new layout so the cap applies.
     */
    fun setRecycleViewMaxHeight(maxHeight: Int) {
        (viewBinding.recycleView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            matchConstraintMaxHeight = maxHeight
            viewBinding.recycleView.layoutParams = this
        }
    }

    /**
     * The default cap is 70% of screen height, so a 2000 px screen allows 1400 px before the list
     * scrolls.
     */
    fun show(
        title: String, list: List<TextItem>,
        maxHeight: Int = (ScreenUtils.getScreenHeight() * DEFAULT_HEIGHT_RATIO).toInt()
    ) {
        viewBinding.layoutDialogTopBar.tvTitle.text = title
        setRecycleViewMaxHeight(maxHeight)
        viewBinding.recycleView.layoutManager = LinearLayoutManager(context)
        viewBinding.recycleView.adapter = TextItemAdapter().apply {
            setList(list)
            // Dismisses first, then runs the clicked item's onClick if it has one; position
            // indexes the same list passed to setList.
            setOnItemClickListener { _, _, position ->
                this@ListBottomDialog.dismiss()
                list[position].onClick?.invoke()
            }
        }
        show()
    }

    fun show(
        title: String, adapter: RecyclerView.Adapter<*>,
        maxHeight: Int = (ScreenUtils.getScreenHeight() * DEFAULT_HEIGHT_RATIO).toInt()
    ) {
        viewBinding.layoutDialogTopBar.tvTitle.text = title
        setRecycleViewMaxHeight(maxHeight)
        viewBinding.recycleView.layoutManager = LinearLayoutManager(context)
        viewBinding.recycleView.adapter = adapter
        show()
    }


    /**
     * The demo needs a current activity; with none, the click does nothing.
     */
    override fun demo(): View {
        return TextView(Utils.getApp())
            .apply {
                text = "点击展示弹框"
                setDebouncedClickListener {
                    val adapter = SimpleTextAdapter()
                    adapter.setList(arrayOf("1", "2", "3", "4").asList())
                    CommonUtils.getCurrentActivity()?.let { activity ->
                        ListBottomDialog(activity).show("demo", adapter)
                    }
                }
            }
    }

    override fun desc(): String {
        return "原生底部列表弹框"
    }

    companion object {
        private const val DEFAULT_HEIGHT_RATIO = 0.7f
    }
}
