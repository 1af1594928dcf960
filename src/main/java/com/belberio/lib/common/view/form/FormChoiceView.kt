/*
 * A form row showing a title, an optional mark, a subtitle and a RecyclerView of CheckOption
 * choices. At construction the styled attributes pick the selection mode and the layout manager.
 * setItems or bind4 then load the choices and a callback. Each tap reported by the adapter goes
 * through selectItem, which changes selection flags, notifies the changed rows and then calls the
 * callback.
 */
package com.belberio.lib.common.view.form

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import form.ChoiceSingleAdapter
import com.belberio.cpms.lib_common.databinding.LayoutFormChoiceSingleBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import form2.CheckOption
import form2.FormChoice
import resource.Content
import app.resource.LayoutIds

class FormChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FormView(context, attrs, defStyleAttr) {

    private var selectMode: Int = 0

    override fun formTitleView(): TextView = viewBinding.formTitle

    override fun formOptionalView(): TextView = viewBinding.formOptional

    fun formSubText(): TextView = viewBinding.formSubText

    /**
     * The getter reads the text view, not the backing field. The setter hides the subtitle row
     * when the value is null or empty.
     */
    var formSubTitle: CharSequence? = null
        get() {
            return formSubText().text
        }
        set(value) {
            field = value
            formSubText().visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            formSubText().text = value
        }

    /**
     * Created on first access, which happens in init after recycleInitValues, so it receives the
     * styled selectMode. Later changes to selectMode do not reach it.
     */
    val adapter: ChoiceSingleAdapter by lazy {
        ChoiceSingleAdapter(selectMode) {
            selectItem(it)
        }
    }

    /**
     * Inflated without a parent and attached in init. It must be declared before the init block,
     * which uses it.
     */
    private val viewBinding = LayoutFormChoiceSingleBinding.bind(
        View.inflate(
            context,
            LayoutIds.layout_form_choice_single,
            null
        )
    )

    init {
        addView(viewBinding.root)
        recycleInitValues(attrs)
        (viewBinding.checkGroup.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        viewBinding.checkGroup.setAdapter(adapter)
    }

    var selectCallback: ((CheckOption) -> Unit)? = null

    private fun selectItem(item: CheckOption) {
        // Mode 0 means single choice; any other value toggles items independently.
        if (selectMode == 0) {
            selectSingle(item)
            selectCallback?.invoke(item)
        } else {
            toggleItem(item)
            selectCallback?.invoke(item)
        }
    }

    private fun toggleItem(item: CheckOption) {
        // Null counts as unselected, so a null flag becomes true.
        item.isSelected = item.isSelected != true
        adapter.notifyItemChanged(adapter.data.indexOf(item))
    }

    /**
     * Example with A selected, then tapping B: A is cleared and notified, B is set and notified, C
     * is untouched. Tapping the already selected A changes nothing.
     */
    private fun selectSingle(item: CheckOption) {
        adapter.data.forEachIndexed { index, option ->
            if (option == item) {
                // This only skips the current element, like continue, so the other options are
                // still checked.
                if (item.isSelected == true) return@forEachIndexed
                option.isSelected = true
                adapter.notifyItemChanged(index)
            } else {
                if (option.isSelected == true) {
                    option.isSelected = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * A null list keeps the current items, but the callback is replaced either way, even with
     * null.
     */
    fun setItems(items: List<CheckOption>?, selectCallback: ((CheckOption) -> Unit)?) {
        if (items != null) {
            adapter.setList(items)
        }
        this.selectCallback = selectCallback
    }

    override fun recycleInitValues(attrs: AttributeSet?) {
        super.recycleInitValues(attrs)
        context.obtainStyledAttributes(attrs, Content.FormChoiceView).run {
            selectMode = getInteger(Content.FormChoiceView_selectMode, 0)
            getColorStateList(Content.FormChoiceView_titleColor)?.let {
                viewBinding.formTitle.setTextColor(it)
            }
            // Layout type 1 (the default) is a horizontal list, 2 is a grid with columns (default
            // 4) and 3 is wrapping flexbox rows. Any other value sets no layout manager here.
            val flType = getInteger(Content.FormChoiceView_layoutType, 1)
            val columns = getInteger(Content.FormChoiceView_columns, 4)
            val subTittle = getString(Content.FormChoiceView_subTitle)
            // The subtitle is set only when the attribute exists, so without it the subtitle
            // visibility stays as the layout defines it.
            if (subTittle != null) {
                formSubTitle = subTittle
            }
            when (flType) {
                1 -> {
                    viewBinding.checkGroup.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
                }
                2 -> {
                    viewBinding.checkGroup.setLayoutManager(GridLayoutManager(context, columns))
                }
                3 -> {
                    val flexboxLayoutManager = FlexboxLayoutManager(context)
                    flexboxLayoutManager.flexDirection = FlexDirection.ROW
                    flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                    flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                    viewBinding.checkGroup.setLayoutManager(flexboxLayoutManager)
                }
            }

            if (getBoolean(Content.FormChoiceView_titleBold, false)) {
                viewBinding.formTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                viewBinding.formTitle.typeface = Typeface.DEFAULT
            }
            recycle()
        }
    }

    /**
     * A null form gives an empty title, optional mark and subtitle, and the empty subtitle hides
     * its row. Null choices keep the current items.
     */
    fun bind4(formInputMultiChoice: FormChoice?, selectCallback: ((CheckOption) -> Unit)?) {
        formTitle = formInputMultiChoice?.title ?: ""
        formOptional = formInputMultiChoice?.formInfo?.optionalText ?: ""
        formSubTitle = formInputMultiChoice?.describe ?: ""
        setItems(formInputMultiChoice?.choices?.toList(), selectCallback)
    }

    companion object
}
