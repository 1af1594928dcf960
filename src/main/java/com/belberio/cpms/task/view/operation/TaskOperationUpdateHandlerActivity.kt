/*
 * Lets the user reassign a work order to either one handler or a set of teams, together with a
 * required note, and submits the change. Two MemberGridAdapter grids hold the picks: the handler
 * grid opens a contact picker and the team grid opens a team picker, each through ARouter with a
 * result callback, and each picker is blocked while the other grid holds a pick. Both adapters and
 * the note's TextWatcher all lead into refreshConfirmState, which rebuilds selectedHandler and
 * selectedContacts from adapter data and enables or disables the confirm button. Confirm builds an
 * OperationRequest, and submitWorkOrder posts it and returns result code 201 on success.
 */
package com.belberio.cpms.task.view.operation

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TaskApi
import clicks.throttleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.adapter.MemberGridAdapter
import com.belberio.cpms.task.databinding.ActivityTaskOperationUpdateHandlerBinding
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.ContactInfo
import com.belberio.lib.common.utils.startActivityForResult
import com.belberio.lib.utils.extensions.collectIn
import contract.ToolbarProvider
import contract.ViewInitializer
import decoration.GridSpacingItemDecoration
import display.DensityUtil
import helper.Logger
import helper.ToastUtil
import kotlin.collections.w
import loading.LoadingHelper
import model.GroupSelectParams
import model.OperationRequest
import model.TeamInfo
import model.toTeamInfo
import network.ApiClient

@Route(path = "/task/go/operation/update/handler")
class TaskOperationUpdateHandlerActivity : BaseActivity(), ViewInitializer, ToolbarProvider {

    private val binding by lazy {
        ActivityTaskOperationUpdateHandlerBinding.inflate(layoutInflater)
    }

    private val workOrderService: TaskApi by lazy {
        ApiClient.getInstance().create(TaskApi::class.java)
    }

    @JvmField
    @Autowired(name = "workOrderId")
    var workOrderId: String = ""

    /**
     * ARouter fills this from the classify_id extra. While it stays empty, the confirm button can
     * never be enabled, whatever else is picked.
     */
    @JvmField
    @Autowired(name = "classify_id")
    var classifyId: String = ""

    /**
     * Holds the trimmed note text, so a note of only spaces counts as empty and keeps confirm
     * disabled.
     */
    private var workOrderInfo: String = ""

    /**
     * Never set from a picker directly: refreshConfirmState reassigns it from the handler grid's
     * data after each change to either grid.
     */
    private var selectedHandler: ContactInfo? = null

    /**
     * The chosen teams. The handler picker reads this to decide whether to block itself, and the
     * team picker receives it as the current selection.
     */
    private val selectedContacts = ArrayList<TeamInfo>()

    private val handlerAdapter by lazy {
        MemberGridAdapter(this, arrayListOf())
    }

    private val groupAdapter by lazy {
        MemberGridAdapter(this, arrayListOf(), "#E1F1FF")
    }

    override fun getRootLayout(): CoordinatorLayout = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onPreload() {}

    private fun setupGroupRecycler() {
        // Uses five columns with 12dp gaps, so seven teams take two rows.
        binding.include.recyclerViewGroup.layoutManager =
            GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        binding.include.recyclerViewGroup.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                DensityUtil.dp2px(this, 12f),
                false
            )
        )
        binding.include.recyclerViewGroup.adapter = groupAdapter
        // Keeps the confirm state in step with every change to the team list, including the notify
        // in the picker callback below.
        groupAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshConfirmState()
            }

            override fun f(p: Int, e: Int) {
                refreshConfirmState()
            }
        })

        groupAdapter.setOnItemActionListener(object : MemberGridAdapter.OnItemActionListener {
            override fun onItemClick(v: View, p: Int) {
            }

            override fun onAddClick() {
                // A handler and a team cannot both be chosen
                if (selectedHandler != null) {
                    showHandlerHint()
                } else {
                    ARouter.getInstance().build("/task/go/process/group/select")
                        .withSerializable(
                            "common_data", GroupSelectParams(
                                workOrderId = workOrderId,
                                classifyId = classifyId,
                            )
                        )
                        .withSerializable(
                            "common_data_2",
                            selectedContacts
                        )
                        .startActivityForResult(this@TaskOperationUpdateHandlerActivity) { intent ->
                            val list = intent.getSerializableExtra("team_selected_list") as? List<TeamInfo>
                            // A missing or differently typed extra gives null, so a cancelled pick
                            // leaves the grid as it was.
                            if (null != list) {
                                Logger.e(logTag, "TAG_TEAM_SELECTED_LIST $list")
                                groupAdapter.data.clear()
                                groupAdapter.data.addAll(list.map { it.toContact() })
                                // The observer runs refreshConfirmState here, which rebuilds
                                // selectedContacts from the converted contacts. The next two lines
                                // then replace that list with the picker's own TeamInfo objects.
                                groupAdapter.notifyDataSetChanged()
                                selectedContacts.clear()
                                selectedContacts.addAll(list)
                            }
                        }
                }
            }
        })
    }

    private fun showHandlerHint() {
        ToastUtil.show(
            "处理人和处理班组仅能选择其中一项"
        )
    }

    private fun refreshConfirmState() {
        // Both selections are rebuilt from the adapters each time instead of being updated piece
        // by piece, so the grids decide what gets submitted.
        selectedHandler = w.e0(handlerAdapter.data)
        selectedContacts.clear()
        groupAdapter.data.forEach { handler ->
            selectedContacts.add(handler.toTeamInfo())
        }
        // Example: classify_id set, no handler, two teams and note "fix" gives enabled; clearing
        // the note disables it again.
        binding.btnConfirm.isEnabled =
            classifyId.isNotEmpty() && (selectedHandler != null || selectedContacts.isNotEmpty()) && workOrderInfo.isNotEmpty()
    }

    override fun initViews() {
        setupGroupRecycler()
        binding.include.recyclerViewHelper.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.include.recyclerViewHelper.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                DensityUtil.dp2px(this, 12f),
                false
            )
        )
        binding.include.recyclerViewHelper.adapter = handlerAdapter
        handlerAdapter.setMaxCount(1)
        handlerAdapter.setOnItemActionListener(object : MemberGridAdapter.OnItemActionListener {
            override fun onItemClick(v: View, p: Int) {
            }

            override fun onAddClick() {
                // A handler and a team cannot both be chosen
                if (selectedContacts.isNotEmpty()) {
                    showHandlerHint()
                } else {
                    // Passes 1 and the ids of the current handler pick to the contact picker.
                    ARouter.getInstance().build("/task/go/contact/group").withSerializable(
                        "contact_model",
                        ContactModel.create(
                            1,
                            handlerAdapter.data.map { handler -> handler.id }.toCollection(ArrayList())
                        )
                    ).startActivityForResult(this@TaskOperationUpdateHandlerActivity) { intent ->
                        val list = intent.getSerializableExtra("contact_list") as? List<ContactInfo>
                        // As with teams, a null list leaves the current handler untouched.
                        if (null != list) {
                            Logger.e(logTag, "EVENT_CONTACT_CHOSEN $list")
                            handlerAdapter.data.clear()
                            handlerAdapter.data.addAll(list)
                            handlerAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        // A handler change also rebuilds the team list, so the mutual-exclusion checks always see
        // current data.
        handlerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshConfirmState()
            }

            override fun f(p: Int, e: Int) {
                refreshConfirmState()
            }
        })
        binding.include.workOrderInfoEdit.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    workOrderInfo = it.toString().trim()
                    // The counter shows the raw length, spaces included, while workOrderInfo is
                    // trimmed. For example, "  ab " shows 5/100 but stores "ab".
                    binding.include.workOrderInfoTextCount.text = "${it.length}/100"
                    refreshConfirmState()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // The watcher only fires on later edits, so text already in the box when the views are set
        // up is synced here once.
        if (binding.include.workOrderInfoEdit.text.isNotEmpty()) {
            workOrderInfo = binding.include.workOrderInfoEdit.text.toString()
            refreshConfirmState()
            binding.include.workOrderInfoTextCount.text =
                "${binding.include.workOrderInfoEdit.text.length}/100"
        }
        // Throttled so that fast repeated taps do not send duplicate updates.
        binding.btnConfirm.throttleClick {
            submitWorkOrder(
                OperationRequest(
                    workOrderId,
                    workOrderInfo,
                    handlerId = selectedHandler?.id,
                    teamIds = selectedContacts.map { it.id ?: "" }.ifEmpty { null }
                )
            )
        }
    }

    private fun submitWorkOrder(request: OperationRequest) {
        LoadingHelper.show()
        // Collection is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // before the reply arrives.
        workOrderService.updateHandler(request).collectIn(lifecycleScope) { result ->
            LoadingHelper.dismiss()
            if (result.isSuccess()) {
                // The caller gets code 201 with is_true set to true; on failure no result is set.
                setResult(201, Intent().apply {
                    putExtra("is_true", true)
                })
                finish()
            } else {
                // On failure the screen stays open with its picks intact, so the user can retry.
                ToastUtil.show(result.message)
            }
        }
    }

}
