/*
 * Shows the members of one team and dials a member's mobile when the member's row is tapped. In
 * multi-select mode a tag bar lists the teams by name; picking a tag fetches that team's members
 * from WorkOrderApi. Any persons passed in are handed to the adapter right away, before the
 * asynchronous fetch for the first selected tag answers.
 */
package com.belberio.cpms.task.view

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.tenant.adapter.TitleAdapter
import app.inspection.api.WorkOrderApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.R
import com.belberio.cpms.task.databinding.ActivityResponsiablePersonBinding
import com.belberio.lib.common.base.BaseActivityV2
import form2.ChargePeople
import form2.TeamInfo
import app.text.link.UrlIntentHandler
import net.collectNullable
import request.TeamInfoRequest
import app.task.resources.ResourceIdsB
import stateview.showEmptyView
import util.ResourceUtil

@Route(path = "/task/go/responsible/choose")
class ResponsiblePersonActivity : BaseActivityV2<ActivityResponsiablePersonBinding>() {

    /**
     * Picks the title and whether the tag bar is shown. While false the bar stays hidden, but the
     * first team is still fetched.
     */
    @JvmField
    @Autowired(name = "common_bool_key")
    var isMultiSelect:Boolean = false

    @JvmField
    @Autowired(name = "common_data")
    var selectedPersons: ArrayList<ChargePeople>? = null

    /**
     * When null there are no tags, and no fetch is made.
     */
    @JvmField
    @Autowired(name = "common_list_key")
    var tagList: ArrayList<TeamInfo>? = null
    override fun onInitView() {
    }

    override fun loadData() {
        findViewById<TextView>(R.id.tv_title).text = if (isMultiSelect) ResourceUtil.getString(ResourceIdsB.titleWithTeams) else ResourceUtil.getString(ResourceIdsB.titleDefault)
        binding.topTagList.isVisible = isMultiSelect
        // Null team names become empty labels, so tag positions still line up with tagList
        // indices. The first tag starts selected.
        binding.topTagList.initTagList(tagList?.map { it.teamName ?: "" } ?: emptyList(), firstItemSelected = true) {
            loadPersonsForSelectedTag()
        }
        loadPersonsForSelectedTag()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = personAdapter
        selectedPersons?.let { personAdapter.Y0(it) }
    }

    /**
     * Created lazily once and shared by loadData and fetchPersons.
     */
    private val personAdapter: TitleAdapter by lazy {
        TitleAdapter().apply {
            b1 { _, _, pos ->
                val person = x0(pos)
                UrlIntentHandler().handleUrl("tel:" + person.mobile)
            }
        }
    }

    private fun loadPersonsForSelectedTag() {
        // Finds the team at the first selected tag index. For example, a selection of [2] fetches
        // tagList[2].teamId. With no selection, nothing is fetched.
        tagList?.forEachIndexed { index, team ->
            if (binding.topTagList.getSelectedTagIndex().firstOrNull() == index) {
                fetchPersons(team.teamId)
            }
        }
    }

    private fun fetchPersons(teamId: String?) {
        WorkOrderApi.api.getTeamUserList(TeamInfoRequest(teamId)).collectNullable(lifecycleScope) {
            // A null response leaves the list as it was.
            it?.let { members ->
                val persons = members.map { m ->
                    ChargePeople(
                        m.userId,
                        m.empName,
                        m.mobile,
                        m.positionName,
                        m.workStatus
                    )
                }
                personAdapter.Y0(persons)
                // The empty view is shown only for an empty member list.
                if (persons.isEmpty()) {
                    binding.root.showEmptyView(null)
                }
            }
        }
    }

}
