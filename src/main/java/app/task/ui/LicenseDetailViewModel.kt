/*
 * Backs a license application detail screen. loadDetail stores the id and starts two independent
 * requests, one for the detail and one for the trace list, which fill LiveData and adapters.
 * transferTo, approve, reject and complete send detailLiveData's licenseApplicationId, so they
 * depend on a detail having loaded first. On success each opens the shared result route with its
 * own activity_type; otherwise it posts errorMessage. Clicking an attachment item loads that
 * worker's info into processData and their certificates into sharedStore.
 */
package app.task.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inspection.api.WorkOrderApi
import app.model2.LicenseDetail
import app.model2.LicenseDetailRequest
import app.model2.WorkerInfo
import app.task.resources.R
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import form2.Employee
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import request.LicenseActionRequest
import request.LicenseTransformRequest
import request.WorkOrderCustomersRequest

class LicenseDetailViewModel : ViewModel() {
    var licenseId: String? = null
    var traceId: String? = null
    var editing = false
    var pageTitle = ""
    var subtitle = MutableLiveData<String>()
    val loadError = MutableLiveData<Boolean>()
    val requestLoading = MutableLiveData<Boolean>()
    val actionLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val inputText = MutableLiveData<String>()
    val statusMessage = MutableLiveData<Pair<Boolean, String?>>()
    val detailLiveData = MutableLiveData<LicenseDetail>()
    val processData = MutableLiveData<WorkerInfo>()
    val selectedContact = MutableLiveData<Employee>()
    val handlerAdapter by lazy {
        TaskInfoAdapter(this).apply {
            // The expand button flips the row's isExpand and redraws the whole list. The edit
            // button copies keyValue4's first value into inputText, or an empty string when either
            // is null.
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.expand) {
                    item.isExpand = !item.isExpand
                    notifyDataSetChanged()
                } else if (view.id == R.id.edit) {
                    inputText.value = item.keyValue4?.first ?: ""
                }
            }
        }
    }
    val attachmentAdapter by lazy {
        SequenceItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Item indexes start at zero, so the item at index 0 is shown as "1" in the
                // formatted subtitle.
                subtitle.value = String.format(
                    context.getString(R.string.process_info_format),
                    (item.index + 1).toString()
                )
                fetchProcessInfo(item.constructionWorkerId)
            }
        }
    }
    val sharedStore by lazy {
        SpecialWorkCertAdapter()
    }
    val traceAdapter by lazy {
        ShopItemAdapter()
    }

    /**
     * A null id keeps the previous licenseId, so calling this with no argument reloads the same
     * license. Setting actionLoading first makes both requests' onStart compute requestLoading as
     * false, so the full-page loader is skipped. Calling loadAll directly shows it instead.
     */
    fun loadDetail(id: String? = null) {
        if (id != null) {
            licenseId = id
        }
        actionLoading.value = true
        loadAll()
    }

    fun loadAll() {
        requestApplyInfo()
        requestTraceInfo()
    }

    fun requestApplyInfo() {
        collect(
            WorkOrderApi.api.getLicenseDetail(LicenseDetailRequest(licenseId))
                .onStart {
                    // The page loader is shown only while no action is in progress
                    requestLoading.value = actionLoading.value != true
                }.catch {
                    requestLoading.value = false
                    actionLoading.value = false
                },
            viewModelScope
        ) { rsp ->
            actionLoading.value = false
            if (rsp.isOkWithData) {
                // An OK response with null data changes nothing, so loadError keeps its previous
                // value.
                rsp.data?.let {
                    loadError.value = false
                    detailLiveData.value = it
                    // The detail's own item list replaces all rows in handlerAdapter.
                    handlerAdapter.setList(it.buildDetailItems().toMutableList())
                }
            } else {
                loadError.value = true
            }
        }
    }

    fun requestTraceInfo() {
        collect(
            WorkOrderApi.api.getTraceInfo(
                WorkOrderCustomersRequest(0, licenseId ?: "")
            )
                .onStart {
                    requestLoading.value = actionLoading.value != true
                }.catch {
                    requestLoading.value = false
                    actionLoading.value = false
                },
            viewModelScope
        ) { rsp ->
            actionLoading.value = false
            if (rsp.isOkWithData) {
                rsp.data?.let { items ->
                    for (item in items) {
                        // A one-element list marks its only item as both first and last.
                        item.isFirstItem = (items.first() == item)
                        item.isLastItem = (items.last() == item)
                    }
                    traceAdapter.setList(items.toMutableList())
                }
            }
        }
    }

    fun transferTo(selectedContactEmp: Employee) {
        // The chosen contact is published before the request starts, so observers see it even if
        // the transfer fails.
        selectedContact.value = selectedContactEmp
        collect(
            WorkOrderApi.api.transferLicenseApplication(
                LicenseTransformRequest(
                    detailLiveData.value?.licenseApplicationId,
                    selectedContactEmp.empId,
                    selectedContactEmp.empName
                )
            ).onStart {
                actionLoading.value = true
            }.catch {
                actionLoading.value = false
            },
            viewModelScope
        ) { rsp ->
            if (rsp.isOk) {
                // The result page gets the new handler's name and the "transform" type.
                ARouter.getInstance().build("/task/go/license/handle/result")
                    .withString("handler_name", selectedContactEmp.empName)
                    .withString("activity_type", "transform")
                    .navigation()
            } else {
                errorMessage.value = rsp.messageOrDefault
            }
        }
    }

    fun approve() {
        // Unlike transferTo, this sends no loading state. pageTitle goes into the request
        // alongside the application id.
        collect(
            WorkOrderApi.api.approveLicenseApplication(
                LicenseActionRequest(
                    detailLiveData.value?.licenseApplicationId,
                    pageTitle
                )
            ),
            viewModelScope
        ) { rsp ->
            if (rsp.isOk) {
                ARouter.getInstance().build("/task/go/license/handle/result")
                    .withString("handler_name", detailLiveData.value?.shopInfo?.shopName)
                    .withString("from", detailLiveData.value?.licenseType)
                    .withString("activity_type", "audit_success").navigation()
            } else if (rsp.code == 3001) {
                statusMessage.value = Pair(true, rsp.data)
            } else {
                // Any other failure uses the response's message, or its default when the message
                // is missing.
                errorMessage.value = rsp.messageOrDefault
            }
        }
    }

    fun reject() {
        collect(
            WorkOrderApi.api.rejectLicenseApplication(
                LicenseActionRequest(
                    detailLiveData.value?.licenseApplicationId,
                    pageTitle
                )
            ),
            viewModelScope
        ) { rsp ->
            if (rsp.isOk) {
                // Same route and extras as approve, but with the "reject" type.
                ARouter.getInstance().build("/task/go/license/handle/result")
                    .withString("handler_name", detailLiveData.value?.shopInfo?.shopName)
                    .withString("from", detailLiveData.value?.licenseType)
                    .withString("activity_type", "reject").navigation()
            } else {
                errorMessage.value = rsp.messageOrDefault
            }
        }
    }

    fun complete() {
        collect(
            WorkOrderApi.api.finishLicenseApplication(
                LicenseDetailRequest(
                    detailLiveData.value?.licenseApplicationId
                )
            ),
            viewModelScope
        ) { rsp ->
            if (rsp.isOk) {
                // No handler name or license type is passed here, only the "complete" type.
                ARouter.getInstance().build("/task/go/license/handle/result")
                    .withString("activity_type", "complete").navigation()
            } else {
                errorMessage.value = rsp.messageOrDefault
            }
        }
    }

    /**
     * The worker id is passed through unchecked, so a null id is still sent.
     */
    private fun fetchProcessInfo(workerId: String?) {
        collect(
            WorkOrderApi.api.getConstructionDetail(
                LicenseDetailRequest(workerId)
            ),
            viewModelScope
        ) { rsp ->
            if (rsp.isOkWithData) {
                // Failed or empty responses leave the previously shown worker and certificates in
                // place.
                rsp.data?.let {
                    processData.value = it
                    // The certificate list replaces sharedStore's rows for the worker just
                    // selected in attachmentAdapter.
                    sharedStore.setList(it.getSpecialProfessionCertificates().toMutableList())
                }
            }
        }
    }

    companion object
}
