/*
 * Holds three single-pick popup trees built by CheckListDataSource (status, difference and type)
 * and merges their node contexts into results each time a choice ends, so an observer of results
 * reloads the list with them. Status and difference publish on a leaf click; the type panel
 * publishes only from its confirm or reset buttons. loadPage hands the list's page context to the
 * same data source.
 */
package check.filter

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filter.model.makeNodeViewModelFactory
import app.filter2.ViewBindingNodeItem
import app.node.popup.NodeSinglePopupHelper
import com.belberio.cpms.module_check.databinding.NodeCheckFilterItemViewModelBinding
import com.belberio.cpms.module_check.databinding.NodeCheckFilterTagViewModelBinding
import com.belberio.cpms.module_check.databinding.NodeLayoutCheckFilterBinding
import app.provider.ProviderLazy
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.service.ICommunityService
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import router.RouterHelper

/**
 * 稽查单列表的筛选：状态、差异和类型三个弹窗，选中后把三者的参数合并发布到 results，列表据此刷新。
 */
class CheckFilterViewModel : ViewModel() {
    private val dataSource = CheckListDataSource()

    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    /** 当前项目编号，列表请求的 projectNo。 */
    val communityCode: String?
        get() = communityService.getCurrentCommunity()?.communityId

    /** 筛选结果；每次选择后发布三个弹窗合并后的参数。 */
    val results = MutableLiveData<HashMap<String, Any>?>()

    /** The popups' options: status and difference as rows, the type filter's choices as tags. */
    private val itemFactory = makeNodeViewModelFactory { _, model ->
        ViewBindingNodeItem(model, NodeCheckFilterItemViewModelBinding::class.java, true, false) { vb, _ -> vb.viewModel = this }
    }

    /**
     * Type 100 becomes the amount-range input and type 10001 a tag; any other type gets null from
     * this factory.
     */
    private val tagFactory = makeNodeViewModelFactory { type, model ->
        if (type == 100) FilterInputNode(model) else if (type != 10001) null else ViewBindingNodeItem(model, NodeCheckFilterTagViewModelBinding::class.java, true, false) { vb, _ -> vb.viewModel = this }
    }

    val statusNode = NodeSinglePopupHelper { it.setPrimaryFactory(itemFactory); it.setRootNodeModel(dataSource.buildStatusFilter()) }

    val diffNode = NodeSinglePopupHelper { it.setPrimaryFactory(itemFactory); it.setRootNodeModel(dataSource.buildDiffFilter()) }

    val filterNode = NodeSinglePopupHelper { it.setPrimaryFactory(tagFactory); it.setRootNodeModel(dataSource.buildTypeFilter()) }

    /**
     * Unchecked cast, erased at runtime: the data source's page flow is handed on typed as
     * PageModel<Any>.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> =
        dataSource.requestPageList(pageContext) as Flow<ResponseResult<PageModel<Any>>>

    private fun publish() {
        // With map plus, a key present in more than one popup keeps the later popup's value, so
        // type overrides difference, which overrides status.
        results.value = HashMap(statusNode.buildNodeContext() + diffNode.buildNodeContext() + filterNode.buildNodeContext())
    }

    private fun show(node: NodeSinglePopupHelper, view: View) {
        node.createPopupWithStyle(view.context) {}.showNode(view) { _ ->
            delegateFactory.setOnNodeClickListener { _, _ ->
                if (hasNoChildren()) {
                    // Only a leaf picks: resetting first clears the earlier pick so just one stays
                    // selected, and publish runs after marking so the context includes the new
                    // pick.
                    node.reset()
                    getSelectableState().setSelected(true)
                    publish()
                    node.dismiss()
                }
            }
        }
    }

    fun showStatusPopup(view: View) = show(statusNode, view)

    fun showDiffPopup(view: View) = show(diffNode, view)

    /** The type filter: its sections' picks go to the list on 确定; 重置 goes back to each section's default. */
    fun showFilterPanel(view: View) {
        val panel = NodeLayoutCheckFilterBinding.inflate(LayoutInflater.from(view.context))
        // Reset also publishes and closes, so the list reloads at once without the cleared picks.
        panel.reset.setOnClickListener { filterNode.reset(true); publish(); filterNode.dismiss() }
        // Apart from reset, this is the only place this class publishes the panel's picks.
        panel.confirm.setOnClickListener { publish(); filterNode.dismiss() }
        filterNode.createPopupWithStyle(view.context) { setContent(panel.root) }.showNode(view, panel.contentView)
    }

    /** 批量提交页 */
    fun showSubmittedList(view: View) {
        RouterHelper.getRouter().build("/sale/check/multi/submit").navigation(view.context)
    }
}
