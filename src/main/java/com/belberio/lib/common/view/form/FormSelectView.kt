/*
 * A form row that shows a title, an optional marker, a selected value with a hint, a select button
 * and an icon, and passes taps on its whole root to a callback. The layout is inflated straight
 * into this view. Then init runs the attribute reading of FormView and of this class, which pushes
 * values into the bound child views through the property setters. The text properties read back
 * from the child views, so callers see the view contents, not the backing fields. selectEnable
 * controls both the visuals and whether the click callback runs.
 */
package com.belberio.lib.common.view.form

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.menu.button.PickerMarker
import click.setDebouncedClickListener
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutFormSelectBinding
import form2.FormTitleConfigInfo
import resource.Content

/**
 * 表单选择通用组件
 */
class FormSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FormView(context, attrs, defStyleAttr), PickerMarker {

    /**
     * Declared before init so the binding already exists when recycleInitValues and the setters
     * touch the child views.
     */
    private val viewBinding =
        LayoutFormSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private var onSelectClick: (() -> Unit)? = null

    override fun formOptionalView(): TextView = viewBinding.tvOption

    override fun formTitleView(): TextView = viewBinding.tvTitle

    @SuppressLint("CustomViewStyleable")
    override fun recycleInitValues(attrs: AttributeSet?) {
        super.recycleInitValues(attrs)
        val ta = context.obtainStyledAttributes(attrs, Content.FormSelectView)
        // Each attribute is applied through its setter only when present, so any missing one
        // leaves the layout's default in place.
        ta.getString(Content.FormSelectView_selectButtonText)?.let { selectButtonText = it }
        ta.getString(Content.FormSelectView_selectTextHint)?.let { selectTextHint = it }
        ta.getDrawable(Content.FormSelectView_selectIcon)?.let { selectIcon = it }
        ta.getString(Content.FormSelectView_selectText)?.let { selectText = it }
        ta.recycle()
    }

    /**
     * 设置选中值
     */
    fun setSelectText(text: String?) {
        // Null becomes an empty string, which clears the shown value so the TextView falls back to
        // its hint.
        selectText = text ?: ""
    }

    var selectButtonText: CharSequence? = null
        set(value) {
            field = value
            viewBinding.formSelectButton.text = value ?: ""
        }

    fun setSelectIconVisible(visible: Boolean) {
        viewBinding.tvPic.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reads return the TextView's current text, so the backing field is only ever written, never
     * read.
     */
    var selectText: CharSequence? = null
        get() = viewBinding.tvSelect.text
        set(text) {
            field = text
            viewBinding.tvSelect.text = text
        }

    var selectTextHint: CharSequence? = null
        get() = viewBinding.tvSelect.hint
        set(text) {
            field = text
            viewBinding.tvSelect.hint = text
        }

    fun setSelectTextSize(size: Float? = null) {
        // A null size leaves the current size unchanged; a given value is taken in sp by
        // TextView.setTextSize(float).
        size?.let {
            viewBinding.tvSelect.setTextSize(size)
        }
    }

    var selectEnable: Boolean? = null
        get() = field
        set(value) {
            // Null counts as enabled: setting null stores true, enables the text view and shows
            // the select button.
            field = value ?: true
            viewBinding.tvSelect.isEnabled = value ?: true
            viewBinding.formSelectButton.visibility =
                if (value ?: true) View.VISIBLE else View.GONE
        }

    var selectIcon: Drawable? = null
        set(value) {
            field = value
            // Visibility follows the drawable: null hides the icon and any drawable shows it,
            // though setSelectIconVisible can override this afterwards.
            viewBinding.tvPic.visibility = if (field != null) View.VISIBLE else View.GONE
            viewBinding.tvPic.background = value
        }

    /**
     * Runs after every property initializer above, so their initial nulls cannot overwrite values
     * read from attributes.
     */
    init {
        recycleInitValues(attrs)
        viewBinding.clRoot.setDebouncedClickListener {
            // Only an explicit false blocks the tap; the initial null still lets it through. The
            // listener sits on clRoot, so disabling tvSelect alone would not stop it.
            if (selectEnable == false) {
                return@setDebouncedClickListener
            }
            onSelectClick?.invoke()
        }
    }

    fun setSelectCallback(onSelectClick: (() -> Unit)? = null) {
        this.onSelectClick = onSelectClick
    }

    fun setConfig(titleConfigInfo: FormTitleConfigInfo) {
        viewBinding.tvTitle.apply {
            this.paint.isFakeBoldText = titleConfigInfo.bold
            this.setTextSize(titleConfigInfo.textSize)
            this.setTextColor(titleConfigInfo.textColor)
        }
    }

    /**
     * Builds a separate sample instance on the application context and returns it, leaving this
     * view untouched.
     */
    override fun demo(): View = Utils.getApp().let {
        FormSelectView(it).apply {
            formTitle = "店铺"
            formOptional = "*"
            selectTextHint = "请选择"
            selectButtonText = "选择"
            formOptionalView().visibility = View.VISIBLE
        }
    }

    override fun desc(): String = "表单选择通用组件："
}
