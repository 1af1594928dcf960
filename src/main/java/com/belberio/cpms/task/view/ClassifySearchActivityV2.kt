/*
 * Lets the user filter a classify list passed in by route and pick one item, with no network call.
 * Each keystroke stores the keyword and reruns filterList, which keeps the names that contain it,
 * recolors the match through highlightMatch and submits the result to the adapter. Items are
 * mutated in place, so spannableName on the shared objects reflects the latest filter. Picking an
 * item posts it on the event bus and closes the screen.
 */
package com.belberio.cpms.task.view

import app.teamselect.ShopNameAdapter
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import click.setDebouncedClickListener
import app.resource.ColorRes
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityWorkOrderSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.ConsumableEvent
import app.event.EventBus
import form2.ClassifyItem
import app.task.resources.ResourceIdsB
import utils.ActivityUtils
import util.ColorResolver

@Route(path = "/task/go/classify/search/v2")
class ClassifySearchActivityV2 : BaseActivityV2<ActivityWorkOrderSearchBinding>() {
    private val adapter: ShopNameAdapter by lazy {
        ShopNameAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // The chosen item goes out wrapped in a ConsumableEvent under the
                // "classify2_chosen" key, and the screen finishes right after posting.
                EventBus.post("classify2_chosen", ConsumableEvent(value = item))
                this@ClassifySearchActivityV2.finish()
            }
        }
    }

    override val keyboardEnabled = false

    @Autowired(name = "classify_list")
    @JvmField
    var classifyList: ArrayList<ClassifyItem> = arrayListOf()

    private var keyword = ""

    /**
     * keyword is still empty here, so each name gets a zero-length span at index 0 and no visible
     * color.
     */
    override fun initData() {
        classifyList.forEach {
            it.highlightMatch()
        }
    }

    override fun initView() {
        viewBinding.tvCancel.setDebouncedClickListener {
            finish()
        }
        val etSearch = viewBinding.etSearch
        etSearch.hint =
            etSearch.resources.getString(ResourceIdsB.classifySearchHint)
        etSearch.requestFocus()
        ActivityUtils.showKeyboard()
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
                filterList()
            }
        })
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Filtering already ran on each keystroke, so the search action only hides the
                // keyboard.
                ActivityUtils.hideKeyboard(etSearch)
            }
            return@setOnEditorActionListener false
        }

        viewBinding.swipeRefreshLayout.isEnabled = false
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // The first call runs with an empty keyword and fills the list with every item.
        filterList()
    }

    private fun filterList() {
        // An empty keyword shows the full list again, with no highlight.
        if (keyword.isEmpty()) {
            classifyList.forEach {
                it.highlightMatch()
            }
            adapter.submitList(ArrayList(classifyList))
            return
        }
        val list = ArrayList<ClassifyItem>()
        classifyList.forEach {
            // The match is a case-sensitive substring test: keyword "pump" keeps "Water pump" but
            // not "Pump valve".
            if (it.name.contains(keyword)) {
                list.add(it)
            }
        }
        list.forEach {
            it.highlightMatch()
        }
        adapter.submitList(list)
    }

    /**
     * Recolors the first occurrence of keyword in name and stores it in spannableName. keyword
     * must occur in name, and both callers keep to this: an empty keyword matches at 0, and
     * filtered items contain it. Example: name "Water pump" with keyword "pump" gives indexOf 6,
     * so the span covers 6 to 10.
     */
    private fun ClassifyItem.highlightMatch() {
        val highlightedText = SpannableStringBuilder().apply {
            append(name)
            setSpan(
                ForegroundColorSpan(ColorResolver.getColor(ColorRes.highlight)),
                name.indexOf(keyword),
                (name.indexOf(keyword) + keyword.length),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        spannableName = highlightedText
    }

}
