/*
 * Handles the contact picker's result by replacing the adapter's contents and the request's
 * handler id list with the chosen employees.
 */
package com.belberio.cpms.task.lorroRia

import android.content.Intent
import adapter.ContactAdapter
import com.alibaba.android.arouter.facade.Postcard
import form2.Employee
import tools.AppLogger

internal class ContactResultCallback(
    private val activity: LorroRiaAssignActivity,
    private val adapter: ContactAdapter,
) : (Postcard, Intent) -> Unit {
    override fun invoke(postcard: Postcard, intent: Intent) {
        // A missing or false result flag means the user backed out, so the current selection is
        // kept.
        if (!intent.getBooleanExtra(
                "key_intent_result",
                false
            )
        ) {
            return
        }
        (intent.getSerializableExtra("contact_list") as? List<Employee>)?.also { data ->
            AppLogger.e(activity.logTag, "EVENT_CONTACT_CHOSEN $data")
            // The request ids and the adapter rows come from the same list, so they stay in step.
            // A result that is not a List is dropped by the safe cast.
            activity.getRuleParams().handleUserList = data.map { it.empId }
            adapter.data.clear()
            adapter.data.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }
}
