/*
 * Shows the current community's work groups, headed by an all-contacts entry, and opens the
 * contact list screen for the chosen group or for a search. loadData installs the adapter and
 * click handlers, and initData fetches the groups and fills that adapter. Each tap writes a type
 * and group into the shared contactModel and forwards it. The result that comes back is passed up
 * with code 201 and can close this screen.
 */
package com.belberio.cpms.task.view

import adapter.GroupListAdapter
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.inspection.api.WorkOrderApi
import app.model2.WorkGroupItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityContactListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ICommunityService
import form2.Employee
import utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.plus
import page.PageLifecycleHost
import res.R
import router.startActivityForResult
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import app.util.collect
import java.util.ArrayList

/**
 * @Description: 联系人
 *
 */
@Route(path = "/task/go/contact/group")
class ContactGroupActivity : BaseActivity(), ToolbarProvider, PageLifecycleHost, ClassifyPageView {

    /**
     * Set by the generated injector; if the extra is absent it stays null, the ?.run blocks are
     * skipped and a null model goes into the postcard.
     */
    @Autowired(name = "contact_model")
    @JvmField
    var contactModel: ContactModel? = null

    /**
     * Lazy, so the layout is inflated by whichever override first calls getViewBinding.
     */
    private val binding: ActivityContactListBinding by lazy {
        ActivityContactListBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        // Pull-to-refresh is off, so the groups load only once, here.
        getViewBinding().swipeRefreshLayout.isEnabled = false

        val mLCommunityServer: ICommunityService =
            ARouter.getInstance().navigation(ICommunityService::class.java)
        val mLCurrentCommunityInfo = mLCommunityServer.getCurrentCommunity()
        // Null when there is no current community, and it is passed to getTeamBaseList as is.
        val communityId = mLCurrentCommunityInfo?.communityId

        // On failure the catch hides the loading dialog and shows the error view; it emits
        // nothing, so the result block never runs for a thrown error.
        collect(WorkOrderApi.getInstance().getTeamBaseList(communityId).onStart {
            showLoadingDialog()
        }.catch {
            dismissLoadingDialog()
            showErrorView()
        }, lifecycleScope + Dispatchers.Main) { // on the main loop's next turn: loadData sets the adapter first
            if (it.isOkWithData()) {
                // Puts a synthetic entry with an empty id at index 0, which the click handler
                // treats as "contact_choose_all".
                val workGroupItem = WorkGroupItem("", "全部联系人")
                val list = mutableListOf<WorkGroupItem>()
                list.add(workGroupItem)
                // For example, two returned groups give a three-item list where position 1 is the
                // first group; if data is null, only the all-contacts entry remains.
                it.data?.let { it1 -> list.addAll(it1) }
                (getViewBinding().recyclerView.adapter as GroupListAdapter).setList(list.toList())
            } else {
                showErrorView()
            }
        }
    }

    override fun getToolbar(): Toolbar = getViewBinding().toolbar

    override fun loadData() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        getViewBinding().root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        getViewBinding().toolbar.title = resources.getString(R.string.text_contact_persons)
        getViewBinding().btnGroup.visibility = View.GONE
        getViewBinding().etSerach.visibility = View.GONE
        val groupListAdapter = GroupListAdapter().apply {
            setOnItemClickListener { adapt, _, position ->
                val workGroupItem = adapt.getItem(position) as WorkGroupItem
                // For example, position 2 is the second server group and maps to
                // "contact_choose_group_employee".
                val cMD =
                    if (position == 0) "contact_choose_all" else "contact_choose_group_employee"
                // Mutates the one injected model in place, so each tap overwrites the previous
                // type and group.
                contactModel?.run {
                    this.type = cMD
                    this.groupId = workGroupItem.id
                    this.groupName = workGroupItem.name
                }
                val postcard = ARouter.getInstance().build("/task/go/contact/list")
                    .withSerializable("contact_model", contactModel)
                // The list screen's returned intent is handled in handleIntentResult.
                postcard.startActivityForResult(this@ContactGroupActivity) {
                    handleIntentResult(it)
                }
            }
        }
        getViewBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getViewBinding().recyclerView.adapter = groupListAdapter

        // The search area resets the model to all contacts with an empty group id.
        getViewBinding().clSearch.setOnClickListener {
            contactModel?.run {
                this.type = "contact_choose_all"
                this.groupId = ""
                this.groupName = resources.getString(R.string.text_contact_person)
            }
            val postcard = ARouter.getInstance().build("/task/go/contact/list")
                .withSerializable("contact_model", contactModel)
            postcard.startActivityForResult(this) {
                handleIntentResult(it)
            }
        }
    }

    fun handleIntentResult(intent: Intent) {
        // Result 201 is set before the extras are read, so the caller receives this same intent
        // even when the screen finishes below.
        setResult(201, intent)
        val contactList = intent.getSerializableExtra("contact_list")
        // The selected contacts are copied only when the extra is an ArrayList; otherwise the
        // previous selection stays.
        contactList?.let { if (it is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            contactModel?.selectedContactList = contactList as ArrayList<Employee>
        } }
        val finish = intent.getBooleanExtra("key_intent_result", false)
        // When the flag is false the screen stays open with 201 pending, and a later back press
        // replaces it with 404.
        if (finish) {
            finish()
        }
    }

    override fun getOverlayView(): View = getViewBinding().recyclerView

    override fun onBackPressed() {
        // Reports 404 with an empty intent, replacing any 201 set earlier.
        setResult(404, Intent())
        super.onBackPressed()
    }

    override fun getContentView(): CoordinatorLayout = getViewBinding().root

    /**
     * The single accessor every method uses, so the first call inflates the layout.
     */
    fun getViewBinding(): ActivityContactListBinding {
        return binding
    }
}
