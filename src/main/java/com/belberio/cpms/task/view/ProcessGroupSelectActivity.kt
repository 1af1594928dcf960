/*
 * Loads the candidate teams for a request handed in through the router, ticks the teams that were
 * already chosen, and lists them with a name search box and a confirm button. onInitView fetches
 * the list into groups, which stays the one shared source: the search only shows subsets of it,
 * and the confirm button reads the selection from it. Each list item reports selection changes
 * through refreshConfirm, which keeps the button enabled only while some team is ticked.
 * Confirming returns the ticked teams under result code 201 and closes the page.
 */
package com.belberio.cpms.task.view

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.inspection.api.WorkOrderApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityProcessGroupSelectBinding
import com.belberio.lib.common.base.BaseActivityV2
import item.TeamSelectItem
import net.collectNotNull
import recycler.AdapterFactory
import request.TeamListItem
import request.TeamListRequest
import com.mikepenz.fastadapter.adapters.ModelAdapter
import stateview.BottomContentHolder

@Route(path = "/task/go/process/group/select")
class ProcessGroupSelectActivity : BaseActivityV2<ActivityProcessGroupSelectBinding>() {

    override fun getHeadTitle() = "选择处理班组"

    /**
     * If this stays null, nothing is fetched, so the page stays empty and the confirm button never
     * gets enabled.
     */
    @JvmField
    @Autowired(name = "common_data")
    var commonData: TeamListRequest? = null

    /**
     * Teams picked earlier; they are matched to candidates by id only, so an entry whose id is not
     * among the candidates is dropped.
     */
    @JvmField
    @Autowired(name = "common_data_2")
    var commonData2: ArrayList<TeamListItem>? = null

    override fun onInitView() {
        commonData?.let { request ->
            WorkOrderApi.api.getTeamCandidates(request).collectNotNull(lifecycleScope) {
                // Keeps the full response unfiltered, because search filtering and the confirm
                // result both read from it.
                groups = it
                groups?.let { members ->
                    // Mark the teams that were already selected when the page was opened
                    commonData2?.let { selectedMembers ->
                        members.forEach { m ->
                            selectedMembers.firstOrNull { sm -> sm.id == m.id }?.let {
                                m.selected = true
                            }
                        }
                    }
                    refreshGroups(members)
                    // Enables the button right away when a pre-ticked team exists, without waiting
                    // for a tap.
                    refreshConfirm()
                }
                if (it.isEmpty()) {
                    stateView.showEmpty()
                } else {
                    stateView.showContent()
                }
            }
        }
    }

    /**
     * Null until the fetch answers; until then searching shows nothing new and confirming returns
     * an empty list.
     */
    private var groups: List<TeamListItem>? = null
    private val stateView by lazy { BottomContentHolder(binding.root) }
    override fun loadData() {
        // Matching is a case-sensitive substring test, so "Ops" matches "Field Ops" but not "field
        // ops". Teams with a null name never match.
        binding.etSerach.doAfterTextChanged {
            val sQuery = it.toString()
            stateView.showContent()
            if (it.isNullOrEmpty()) {
                // Clearing the query restores the whole list.
                groups?.let { refreshGroups(it) }
            } else {
                groups?.let {
                    val mutableList = mutableListOf<TeamListItem>()
                    it.forEach { group ->
                        if (group.name?.contains(sQuery) == true) {
                            mutableList.add(group)
                        }
                    }
                    // The filtered list holds the same objects as groups, so a tick made while
                    // filtered still counts when confirming.
                    refreshGroups(mutableList)
                    if (mutableList.isEmpty()) {
                        stateView.showSearchEmpty()
                    } else {
                        stateView.showContent()
                    }
                }
            }
        }
        binding.btn.setOnClickListener {
            // Collects from the full list, so ticked teams hidden by the current filter are still
            // returned.
            setResult(201, Intent().putExtra("team_selected_list", arrayListOf<TeamListItem>().also {
                groups?.forEach { member ->
                    if (member.selected) {
                        it.add(member)
                    }
                }
            }))
            finish()
        }
    }

    private fun refreshConfirm() {
        binding.btn.isEnabled =  groups?.firstOrNull { it.selected } != null
    }

    private fun refreshGroups(list: List<TeamListItem>) {
        // Builds a new adapter on every call; each item calls refreshConfirm when its selection
        // changes.
        val section = ModelAdapter { model: TeamListItem ->
            TeamSelectItem(model) { refreshConfirm() }
        }
        list.forEach { section.add(it) }
        val adapter = AdapterFactory.create(listOf(section))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    companion object
}
