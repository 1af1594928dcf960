package com.belberio.cpms.task.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import n7.f_2 as BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model2.WorkGroupEmployee as WorkGroupEmp
import com.belberio.cpms.task.databinding.ActivityContactListBinding
import com.belberio.lib.common.base.BaseActivity
import form2.Employee
import app.resource.ColorRes
import baseresources.ResourceIds
import app.resource.StringIds
import androidx.core.content.ContextCompat
import page.PageContent
import app.task.resources.DrawableIds
import resources.LayoutIds
import app.task.resources.ResourceIdsB
import app.task.resources.ViewIds
import toast.ToastUtils
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import util.DimenUtils as DensityUtil
import util.ResourceUtil
import utils.StatusBarUtils
import app.task.ui.ContactViewModel

/**
 * 选择通讯录界面
 */

@Route(path = "/task/go/contact/list")
class ContactListActivity : BaseActivity(), ToolbarProvider, PageContent, ClassifyPageView {
    /**
     * Injected by the router under the key "contact_model". It stays null when the caller passes
     * nothing, and every read uses ?. for that reason. A null model gives a maxSelectCount of 0
     * for the adapter, leaves the title untouched, and sends the button label to the else branch.
     */
    @Autowired(name = "contact_model")
    @JvmField
    var contactModel: ContactModel? = null
    /**
     * Inflated lazily on first access. getContentView and every view lookup below share this one
     * instance.
     */
    private val binding by lazy { ActivityContactListBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this).get(ContactViewModel::class.java)
    }

    /**
     * viewModel.view is assigned before initFromRoute runs, so anything initFromRoute reads from
     * it is already the routed model.
     */
    override fun onInitView() {
        viewModel.view = contactModel
        viewModel.initFromRoute()
        // Pull-to-refresh is switched off, so the layout only shows a spinner driven by the
        // loading value.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.let { refresh ->
            viewModel.loading.observe(this) {
                refresh.isRefreshing = it
            }
        }
        // The search box watcher in loadData feeds keyword, and each new keyword runs
        // filterByKeyword again.
        viewModel.keyword.observe(this) {
            viewModel.filterByKeyword()
        }
        // The cast relies on loadData having installed a GroupContactListAdapter before selected
        // delivers a value. The list is copied with toMutableList, or passed as null. The button
        // is enabled only while buildSelectedItems is non-empty.
        viewModel.selected.observe(this) { list ->
            (binding.recyclerView.adapter as GroupContactListAdapter).Z0(list?.let { it.toMutableList() })
            binding.btn.isEnabled = viewModel.buildSelectedItems().isNotEmpty()
        }
        // When the list is empty, the empty message is shown, the button bar is hidden and the
        // bottom padding is removed. Otherwise the 70dp bottom padding keeps the last rows clear
        // of the visible button bar.
        viewModel.empty.observe(this) { empty ->
            if (empty) {
                showEmpty(viewModel.errorMessage)
                binding.btnGroup.visibility = View.GONE
                binding.clContent.setPadding(0, 0, 0, 0)
            } else {
                hideLoading()
                binding.btnGroup.visibility = View.VISIBLE
                binding.clContent.setPadding(0, 0, 0, DensityUtil.dp2px(70f))
            }
        }
        // Empty strings are skipped, so a cleared toast value shows nothing.
        viewModel.toast.observe(this) { msg ->
            if (msg.isNotEmpty()) {
                ToastUtils.show(msg)
            }
        }

        // This is a second observer on selected, so both observers run on each change. A
        // maxSelectCount of 0 or 1 gives a plain confirm label. A value of 1024 shows the count
        // only when something is chosen, for example 3 selected gives confirmSelectedCount
        // formatted with 3. Any other value, null included, always shows confirmWithCount, even
        // with 0 selected.
        viewModel.selected.observe(this) {
            val selectedSize = viewModel.buildSelectedItems().size
            when (contactModel?.maxSelectCount) {
                // 单选，0或1
                0, 1  -> binding.btn.text = ResourceUtil.getString(ResourceIdsB.confirm)
                1024  -> {
                    binding.btn.text = if (selectedSize > 0) {
                        String.format(ResourceUtil.getString(ResourceIdsB.confirmSelectedCount), selectedSize)
                    } else {
                        ResourceUtil.getString(ResourceIdsB.confirm)
                    }
                }

                else  -> {
                    val total = String.format(ResourceUtil.getString(ResourceIdsB.confirmWithCount), selectedSize)
                    binding.btn.text = total
                }
            }
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar
    /**
     * The type picks a default title, and an unknown or null type keeps the current one. A
     * non-null title or searchTips then overrides it. For example, "contact_choose_all" with a
     * title set ends up showing that title.
     */
    fun updateTitle() {
        when (contactModel?.type) {
            "contact_choose_group_employee"    -> {
                binding.toolbar.title = contactModel?.groupName
            }

            "contact_choose_all"    -> {
                binding.toolbar.title = resources.getString(ResourceIdsB.titleChooseAll)
            }

            "contact_choose_transfer"    -> {
                binding.toolbar.title = resources.getString(ResourceIdsB.titleChooseTransfer)
            }
        }

        contactModel?.title?.let {
            binding.toolbar.title = it
        }
        contactModel?.searchTips?.let {
            binding.etSerach.hint = it
        }
    }

    /**
     * columnCount receives maxSelectCount from loadData. A value above 1 switches each row's
     * checkbox to the multi-select drawable.
     */
    class GroupContactListAdapter(val columnCount: Int) :
        BaseQuickAdapter<WorkGroupEmp, BaseViewHolder>(LayoutIds.task_item_group_contact1) {
        override fun convert(holder: BaseViewHolder, item: WorkGroupEmp) {
            // For 0 unfinished orders the row shows noUnfinishedOrder in unfinishedNone. For 5 it
            // shows unfinishedOrderCount formatted with 5, in unfinishedSome.
            val unfinishedOrderStr =
                if (item.unfinishedOrder == 0) context.resources.getString(ResourceIdsB.noUnfinishedOrder)
                else String.format(context.getString(ResourceIdsB.unfinishedOrderCount), item.unfinishedOrder)
            val unfinishedOrderColor =
                if (item.unfinishedOrder == 0) ColorRes.unfinishedNone else ColorRes.unfinishedSome

            // Only workStatus 2 puts the icon at the end of the name. Passing null for every other
            // status clears an icon left on a recycled holder.
            val empStatus = item.workStatus == 2
            val drawable = if (empStatus) {
                ContextCompat.getDrawable(context, ResourceIds.workStatusIcon)
            } else {
                null
            }
            holder.getView<TextView>(ViewIds.tvName).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            // The avatar shows the first two characters of the name, or the whole name if it is
            // shorter. The position falls back to emptyValue when it is null or empty.
            holder.setText(ViewIds.tvAvatar, item.empName.take(2))
                .setText(ViewIds.tvName, item.empName)
                .setText(ViewIds.tvUnfinishedOrder, unfinishedOrderStr)
                .setTextColorRes(ViewIds.tvUnfinishedOrder, unfinishedOrderColor)
                .setText(
                    ViewIds.tvPosition,
                    if (item.positionName.isNullOrEmpty()) ResourceUtil.getString(
                        StringIds.emptyValue
                    )
                    else item.positionName
                )

            // isChecked is set on every bind because holders are reused. The drawable is never
            // reset, which holds only because columnCount is fixed for the whole adapter.
            holder.getView<CheckBox>(ViewIds.cbChoose).apply {
                this.isChecked = item.isChecked
                // 可多选时换用多选样式
                if (columnCount > 1) {
                    this.buttonDrawable = ContextCompat.getDrawable(context, DrawableIds.checkboxMultiple)
                }
            }
        }
    }

    /**
     * The result code is always 201. The extras carry the selected employees as an ArrayList under
     * "contact_list" and the flag under "key_intent_result". This method does not finish the
     * activity, so callers must.
     */
    fun finishWithResult(result: Boolean) {
        setResult(201, Intent()
            .apply {
                val arrayList = ArrayList<Employee>().apply {
                    addAll(viewModel.buildSelectedItems())
                }
                putExtra("contact_list", arrayList)
            }.putExtra("key_intent_result", result))
    }

    override fun loadData() {
        // The root is padded down by the status bar height.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.etSerach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the full current text into keyword, which triggers the filter
                // observer set up in onInitView.
                viewModel.keyword.o(s.toString())
            }
        })
        updateTitle()
        // When there is no model this is 0, which keeps the single-select checkbox style.
        val columnCount = contactModel?.maxSelectCount ?: 0
        GroupContactListAdapter(columnCount).apply {
            e1(::handleItemClick)
        }.let { adapter ->
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
        }

        // The confirm button returns the selection with true and closes the screen.
        binding.btn.setOnClickListener(::handleButtonClick)
        binding.groupChoose.visibility = View.GONE
        binding.btnGroup.visibility = View.VISIBLE
        binding.etSerach.visibility = View.VISIBLE
        binding.tvSearch.visibility = View.GONE
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The item at the clicked position is cast to WorkGroupEmp and handed to toggleEmployee.
        viewModel.toggleEmployee(adapter.x0(position) as WorkGroupEmp)
    }

    private fun handleButtonClick(view: View) {
        finishWithResult(true)
        finish()
    }

    /**
     * The recycler view is returned as the overlay view.
     */
    override fun getOverlayView(): View = binding.recyclerView

    override fun onBackPressed() {
        // Pressing back still returns the current selection, but flagged false, before the default
        // back handling finishes the activity.
        finishWithResult(false)
        super.onBackPressed()
    }

    override fun getContentView(): CoordinatorLayout = binding.root

    companion object
}
