/*
 * Bottom-anchored dialog that shows a titled list sheet with an optional subtitle line under the
 * title. Each show overload runs initTitle, then initRecycle to cap the height and set a linear
 * layout manager, then sets the adapter and calls show(). show() triggers onCreate, which docks
 * the window at the bottom at full width and attaches the inflated root view. The TextItemV2
 * overload builds its own adapter and handles row clicks; the adapter overload leaves clicks to
 * the given adapter.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.PickerMarker
import app.menu.button.TextItemV2
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutListBottomSubtitleDialogBinding
import com.blankj.utilcode.util.ScreenUtils
import app.resource.Styles
import ui.click.setDebouncedClickListener
import workbench.adapter.TextItemV2Adapter

class ListBottomSubTitleDialog(context: Context) : AppCompatDialog(context, Styles.dialogTheme),
    PickerMarker {

    private var viewBinding: LayoutListBottomSubtitleDialogBinding =
        LayoutListBottomSubtitleDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Builds the dialog on the application context from Utils.getApp().
     */
    constructor() : this(Utils.getApp())

    private fun initRecycle(maxHeight: Int) {
        setRecycleViewMaxHeight(maxHeight)
        viewBinding.recycleView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * An empty subTitle hides the subtitle view; any other value sets its text and shows it.
     * Because every show call runs this, a reused dialog never keeps an old subtitle visible.
     */
    private fun initTitle(title: String, subTitle: String) {
        viewBinding.layoutDialogTopBar.tvTitle.text = title
        if (subTitle.isEmpty()) {
            viewBinding.subTitle.isVisible = false
        } else {
            viewBinding.subTitle.text = subTitle
            viewBinding.subTitle.isVisible = true
        }
    }

    override fun demo(): View {
        return TextView(Utils.getApp())
            .apply {
                text = "点击展示弹框"
                setDebouncedClickListener {
                    // The demo passes "3345" as the subtitle so the subtitle row shows; nothing
                    // opens without a current activity.
                    val list = arrayOf(TextItemV2("1"), TextItemV2("2"), TextItemV2("3"), TextItemV2("4"))
                        .asList()
                    CommonUtils.getCurrentActivity()?.let { activity ->
                        ListBottomSubTitleDialog(activity).show(
                            "demo",
                            "3345",
                            list
                        )
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
     * Has an effect only when the RecyclerView's layout params are ConstraintLayout.LayoutParams;
     * assigning them back makes the new cap take hold.
     */
    fun setRecycleViewMaxHeight(maxHeight: Int) {

        (viewBinding.recycleView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            matchConstraintMaxHeight = maxHeight
            viewBinding.recycleView.layoutParams = this
        }
    }

    /**
     * Because subTitle has a default but list does not, callers who skip the subtitle must pass
     * list by name. The default cap is 0.7 of screen height, e.g. 1400 px on a 2000 px screen.
     */
    fun show(
        title: String,
        subTitle: String = "",
        list: List<TextItemV2>,
        maxHeight: Int = (ScreenUtils.getScreenHeight() * DEFAULT_HEIGHT_RATIO).toInt()
    ) {
        initTitle(title, subTitle)
        initRecycle(maxHeight)
        viewBinding.recycleView.adapter = TextItemV2Adapter().apply {
            setList(list)
            // Dismisses before running the item's optional onClick; position indexes the list
            // given here.
            setOnItemClickListener { _, _, position ->
                this@ListBottomSubTitleDialog.dismiss()
                list[position].onClick?.invoke()
            }
        }
        show()
    }

    fun show(
        title: String,
        subTitle: String = "",
        adapter: RecyclerView.Adapter<*>,
        maxHeight: Int = (ScreenUtils.getScreenHeight() * DEFAULT_HEIGHT_RATIO).toInt()
    ) {
        initTitle(title, subTitle)
        initRecycle(maxHeight)
        viewBinding.recycleView.adapter = adapter
        show()
    }

    override fun desc(): String {
        return "原生底部带子标题列表弹框"
    }

    companion object {
        private const val DEFAULT_HEIGHT_RATIO = 0.7f
    }
}
