/*
 * Lists the current user's draft inspection records so several can be submitted at once. Each
 * row's selection lives in the model's `localSelected` flag, and a "select all" checkbox writes
 * that flag across the loaded rows. Submitting sends either a `selectAll` flag or the chosen apply
 * ids through `WorkOrderApi`. If the server answers that approvers are required, a contact picker
 * opens. The same params map is then sent again with the chosen approvers added. A successful
 * submission closes the screen, and pull-to-refresh is turned off.
 */
package com.torrerex.check.list

import app.check.CheckApi
import app.core.navigateForResult
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityMultiSubmitBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ILoginService
import app.checker.ContactRole
import app.checker.SelectCheckerConfig
import app.checkreceipt.Approver
import app.checkreceipt.SubmitResult
import app.report2.ReportManager
import app.page2.PageParams
import app.remote.WorkOrderApi
import form2.FormContact
import pl.AppLogger
import pl.ToastUtils2
import q5.RouterHelper
import check.filter.CheckFilterViewModel
import check.filter.CheckInfoItem
import app.util.collect as collectIn
import app.inspect.InspectorInfoModel
import app.provider.ProviderLazy
import ui.click.setDebouncedClickListener
import vp.BaseRecyclerAdapter

@Route(path = "/sale/check/multi/submit")
class MultiSubmitActivity :
    BaseActivityV2<ActivityMultiSubmitBinding>() {

    private val pageTitle = "批量提交"

    override fun getHeadTitle(): String = pageTitle

    private val viewModel by viewModels<CheckFilterViewModel>()

    /**
     * Built eagerly; `viewBinding` is only read inside the click handler, which runs after the
     * view exists.
     */
    private val pageSource: BaseRecyclerAdapter<Any, CheckInfoItem> =
        BaseRecyclerAdapter { item ->
            when (item) {
                is InspectorInfoModel -> CheckInfoItem(
                    item,
                    showCheckbox = true
                ) {
                    // The flag is kept on the model itself, which is what `submitSelected` reads
                    // later.
                    item.localSelected = !item.localSelected
                    viewBinding.pageView.postNotifyDataSetChanged()
                }

                else -> null
            }
        }

    override fun onInitView() {
        val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)
        val params = PageParams.withDefaults()
        params["projectNo"] = viewModel.communityCode ?: ""
        // Excludes records of type `diff_await` and keeps only drafts awaiting confirmation that
        // this user created.
        params["notIncludeDiffTypeList"] = listOf("diff_await")
        params["applyStatus"] = "draft_affirm"
        // With no user info, `createBy` is sent as an empty string.
        val createBy = loginService.getUserInfo()?.loginName ?: ""
        params["createBy"] = createBy
        viewBinding.pageView.pageContext["params"] = params
    }


    private fun bindListeners() {
        // Tapping the label flips the checkbox, which in turn fires the listener below.
        viewBinding.tvTag.setDebouncedClickListener {
            viewBinding.checkbox.isChecked = !viewBinding.checkbox.isChecked
        }
        // Toggling "select all" applies the state to every loaded item
        viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            pageSource.items.forEach {
                // This only reaches rows loaded so far; rows paged in afterwards are not touched
                // by this listener.
                it.model.localSelected = isChecked
            }
            viewBinding.pageView.postNotifyDataSetChanged()
        }
        viewBinding.pageView.disableRefresh()
    }

    private fun submitSelected() {
        // This map outlives the first request, because `pickApprovers` adds to it and resubmits
        // it.
        val params = HashMap<String, Any>()

        // When "select all" is checked and no loaded item has been unticked, only the selectAll
        // flag is sent, so items never loaded into the list are included too.
        if (viewBinding.checkbox.isChecked && pageSource.items.all { it.model.localSelected }) {
            params["selectAll"] = true
        } else {
            val applyIds = pageSource.items.filter {
                it.model.localSelected
            }.map { it.model.applyId }
            // With nothing ticked this is an empty list, sent as is.
            params["applyIds"] = applyIds
        }

        submitApplications(params)
    }

    private fun submitApplications(params: java.util.HashMap<String, Any>) {
        WorkOrderApi.instance.sendTripartiteRequest(CheckApi.requests.submitPiApplyList(params))
            .collectIn(lifecycleScope) { result ->
                if (!result.isOk()) {
                    ToastUtils2.toast2(result.message)
                    AppLogger.i(logTag, result.getMessageOrDefault())
                    return@collectIn
                }

                // If the data cannot be converted, `r` is null and neither the picker nor an error
                // toast appears.
                val r = SubmitResult.convert(result.data)
                if (r?.success == true) {
                    ToastUtils2.toast2("批量提交成功")
                    finish()
                } else {
                    // The approver picker opens and any error message is also shown; the two do
                    // not exclude each other.
                    if (r?.needSelectApprove == true) {
                        pickApprovers(params)
                    }
                    val msg = r?.errorMessage
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils2.toast2(msg)
                    }
                }
            }
    }

    private fun pickApprovers(params: java.util.HashMap<String, Any>) {
        // Lets the user pick one or more contacts with the approver role.
        val config = SelectCheckerConfig(
            checkerType = ContactRole.APPROVER,
            multiSelectable = true

        )
        RouterHelper.router
            .build("/sale/check/select/contact")
            .withSerializable("common_data", config)
            .navigateForResult(this) { _, ret ->
                val data = ret.getSerializableExtra("contactListInfo")
                (data as? ArrayList<FormContact>)?.let { checkers ->
                    val approverList = checkers.map {
                        // Each approver is identified by lower-case login name plus short name.
                        Approver(it.loginNameLowerCase, it.getShortName())
                    }
                    if (approverList.isNotEmpty()) {
                        // Resubmits the original `selectAll` or `applyIds` entry along with the
                        // approvers; a later round overwrites this key. An empty pick does not
                        // resubmit.
                        params["approverUserList"] = approverList
                        submitApplications(params)
                    }
                }
            }

    }

    override fun loadData() {
        // Gives the layout's data binding the view model and a lifecycle owner, so bound
        // observable values update the view.
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.pageView.init(pageSource) { pageContext ->
            viewModel.loadPage(pageContext)
                .collectIn(lifecycleScope, {
                    viewBinding.pageView.bindResponseDefault(it)
                    // Hide the bottom bar when there is nothing to submit
                    if (it.data?.items.isNullOrEmpty() && pageSource.items.isEmpty()) {
                        viewBinding.clBottom.visibility = View.GONE
                    }
                })
        }

        bindListeners()
        viewBinding.btnNewCheck.setDebouncedClickListener {
            submitSelected()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a tracking event on every resume.
        ReportManager.track("CA16004001")
    }


}
