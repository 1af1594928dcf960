/*
 * Work-order detail actions. The internal entry points delegate to private helpers, which do one
 * of three things: take and upload an arrival photo, pick contacts through a routed page and send
 * the matching view-model request, or open the visit page. bottomButtons turns the detail's
 * buttons into ButtonItems whose actions run each button style's action with the detail and the
 * view model.
 */
package app.model2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.CommonUtils
import app.core.DateInfo
import app.dialog3.LoadingDialogHelper
import app.menu.button.ButtonItem
import app.workorder.WorkOrderViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.view.picker.CameraPictureActivity
import form2.Employee
import kotlinx.coroutines.launch
import request.AddAssistRequest
import request.TaskOperateRequest
import toast.ToastUtils2

/**
 * 到岗：拍照上传后提交
 */
internal fun pickArrivePicture(workOrderId: String, viewModel: WorkOrderViewModel) {
    arriveAction(workOrderId, viewModel)
}

/**
 * 选择联系人并执行对应操作
 */
internal fun openContactGroup(detail: WorkOrderDetail, viewModel: WorkOrderViewModel, type: Int) {
    startContactGroupPage(detail, viewModel, type)
}

/**
 * 跳转回访页面
 */
internal fun openVisit(detail: WorkOrderDetail?, noticeType: String) {
    navigateToVisit(detail, noticeType)
}

/**
 * Area type 1 maps to RENT and 2 to PUBLIC; any other value, including a null detail, falls back
 * to RENT.
 */
internal fun WorkOrderDetail?.resolveOrderType(): OrderType {
    return when (this?.getAreaType()) {
        1 -> OrderType.RENT
        2 -> OrderType.PUBLIC
        else -> OrderType.RENT
    }
}

/**
 * Does nothing if the current activity is not an AppCompatActivity; the picker is asked for one
 * picture, and only the first returned path is used.
 */
private fun arriveAction(workOrderId: String, viewModel: WorkOrderViewModel) {
    val activity = CommonUtils.getCurrentActivity()
    val contextActivity = activity as? AppCompatActivity ?: return
    CameraPictureActivity.PicturePicker.pickPictures(
        contextActivity,
        1
    ) { result ->
        val path = result?.firstOrNull() ?: return@pickPictures
        // The upload runs in the activity's lifecycleScope, and the loading dialog is dismissed
        // here only on failure.
        contextActivity.lifecycleScope.launch {
            LoadingDialogHelper.showDialog()
            val ossFile = DateInfo().upload(path)
            val url = ossFile?.url
            // A null upload result or URL counts as failure: show a toast, dismiss the dialog and
            // stop before reassigning.
            if (url == null) {
                ToastUtils2.showToast("图片上传失败")
                LoadingDialogHelper.dismissDialog()
                return@launch
            }
            viewModel.reassignWorkOrder(workOrderId, url)
        }
    }
}

/**
 * Type picks the action after a contact is chosen: 1 update, 2 submit, 3 add assistants, 4 save;
 * other types only store the contact id.
 */
private fun startContactGroupPage(
    detail: WorkOrderDetail,
    viewModel: WorkOrderViewModel,
    type: Int
) {
    // Type 3 opens the contact page with contact type 5, every other type with 1.
    val contactType = if (type == 3) {
        5
    } else {
        1
    }
    // For type 3 with no stored ids yet, the list is seeded from the assistants' non-null userIds,
    // so they are passed as the preselected list.
    if (type == 3 && viewModel.loadIdList(type).isEmpty()) {
        detail.assistants?.mapNotNull { it.userId }?.let { viewModel.saveIdList(it, type) }
    }
    val model = ContactModel.ofSelectedNames(contactType, viewModel.loadIdList(type))
    val postcard = ARouter.getInstance().build("/task/go/contact/group")
        .withSerializable("contact_model", model)
    val activity = CommonUtils.getCurrentActivity() ?: return
    CommonUtils.startActivityForResult(postcard, activity) { _, right ->
        val contactList = right.getSerializableExtra("contact_list") as? List<*> ?: return@startActivityForResult
        if (contactList.firstOrNull() == null) {
            return@startActivityForResult
        }
        // The first entry is taken as the chosen Employee, and its id is stored under this type
        // before any request.
        val contact = contactList[0] as Employee
        viewModel.saveContactId(contact.empId, type)
        when (type) {
            1 -> {
                viewModel.updateWorkOrder(
                    TaskOperateRequest(
                        workOrderId = detail.getWorkOrderId().orEmpty(),
                        empId = contact.empId,
                        empName = contact.empName
                    )
                )
            }
            2 -> {
                viewModel.submitWorkOrder(
                    TaskOperateRequest(
                        workOrderId = detail.getWorkOrderId().orEmpty(),
                        empId = contact.empId,
                        empName = contact.empName
                    )
                )
            }
            3 -> {
                // Type 3 uses every returned contact; for example, three picked employees give a
                // three-id list that is stored and sent as the assistants.
                val list = contactList.map { (it as Employee).empId }
                viewModel.saveIdList(list, type)
                viewModel.requestAddAssist(
                    AddAssistRequest(
                        detail.getWorkOrderId().orEmpty(),
                        list
                    )
                )
            }
            4 -> {
                viewModel.saveWorkOrder(
                    TaskOperateRequest(
                        workOrderId = detail.getWorkOrderId().orEmpty(),
                        empId = contact.empId,
                        empName = contact.empName
                    )
                )
            }
        }
    }
}

/**
 * Passes the notice type and the whole detail, which may be null, as extras to the visit route.
 */
private fun navigateToVisit(detail: WorkOrderDetail?, noticeType: String) {
    ARouter.getInstance().build("/task/go/operation/visit")
        .withString("notice_type", noticeType)
        .withSerializable("work_order", detail)
        .navigation()
}

/**
 * Keeps only buttons whose show area is OUTSIDE; a null detail or button list yields an empty
 * list.
 */
internal fun WorkOrderDetail?.bottomButtons(
    viewModel: WorkOrderViewModel
): List<ButtonItem> {
    val source = this?.buttons
        ?.filter { it.getShowAreaType() == ShowArea.OUTSIDE }
        .orEmpty()
    // A lone button gets white text on #2688FF. With two or more, the first is inverted to #2688FF
    // text on white and the second is white on #2688FF. Later buttons use their own color fields
    // prefixed with #.
    return source.mapIndexed { index, button ->
        when (index) {
            0 -> {
                // The !! on the receiver holds, because a null detail produces no buttons to
                // click.
                ButtonItem(
                    buttonName = button.buttonName,
                    color = if (source.size == 1) "#ffffff" else "#2688FF",
                    backgroundColor = if (source.size == 1) "#2688FF" else "#ffffff",
                    subText = button.getButtonStyle().replace,
                    action = { button.getButtonStyle().action.invoke(this@bottomButtons!!, viewModel) }
                )
            }

            1 -> ButtonItem(
                buttonName = button.buttonName,
                color = "#ffffff",
                backgroundColor = "#2688FF",
                subText = button.getButtonStyle().replace,
                action = {
                    button.getButtonStyle().action.invoke(this@bottomButtons!!, viewModel)
                }
            )

            else -> ButtonItem(
                buttonName = button.buttonName,
                color = "#${button.color}",
                backgroundColor = "#${button.backgroundColor}",
                subText = button.getButtonStyle().replace,
                action = { button.getButtonStyle().action.invoke(this@bottomButtons!!, viewModel) }
            )
        }
    }
}
