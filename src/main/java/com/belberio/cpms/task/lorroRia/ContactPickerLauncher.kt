/*
 * Opens the contact list screen so the user can pick task handlers for the rule being assigned. It
 * passes the employees already shown in the adapter and the activity's plan id and input type, and
 * hands the result to ContactResultCallback.
 */
package com.belberio.cpms.task.lorroRia

import android.annotation.SuppressLint
import android.view.View
import app.core.CommonUtils
import adapter.ContactAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.view.ContactModel
import java.util.ArrayList

internal class ContactPickerLauncher(
    private val activity: LorroRiaAssignActivity,
    private val adapter: ContactAdapter,
) : ContactAdapter.AddContactListener {
    override fun onContactItemClick(view: View?, position: Int) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAddContact() {
        // The picker starts from the adapter's current contents, and ContactResultCallback later
        // replaces those contents with the returned list.
        CommonUtils.startActivityForResult(
            ARouter.getInstance().build("/task/go/contact/list")
                .withSerializable(
                    "contact_model",
                    ContactModel.ofAllContacts(
                        activity.lorroRiaDetail?.getPlanId(),
                        "contact_plan_rule_user",
                        activity.getInputType(),
                        ArrayList<String>().apply {
                            // Entries without an empId are skipped, so only real ids are sent as
                            // the current selection.
                            addAll(adapter.data.mapNotNull { it.empId })
                        },
                    )
                ),
            activity,
            ContactResultCallback(activity, adapter)
        )
    }
}
