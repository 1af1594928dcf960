/*
 * Holds the ordered list of group view models shown on a page and tells registered observers how
 * it changed. A PageModel is turned into groups through the configuration's factory. The groups
 * later build their own cards through GroupDataProvider, which calls back into createCard,
 * createGroupAdapter and createOperation here. Those methods and createPageAdapter are open, so a
 * subclass can change how each part is made.
 */
package page.core

import android.view.View
import app.page.PageConfiguration
import app.page.PageLog
import app.page.operation.Operation
import app.page.operation.OperationBuilder
import app.page.pageContextOf
import app.page.recycler.PageAdapter
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.GroupViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel

open class PageDataProvider(val configuration: PageConfiguration) {

    /**
     * Without a configured executor, every operation and view pair is reported as not handled.
     */
    val viewBinder: (Operation, View) -> (Boolean) = configuration.executor ?: { _, _ -> false }
    open val observers = ObserverRegistry()
    val adapterFactory = configuration.dispatcher
    val extraInfo: HashMap<String, Any> = configuration.contexts

    // page extra info
    val pageInfo: HashMap<String, Any> = pageContextOf()

    private val groups = ArrayList<GroupViewModel>()

    val isEmpty: Boolean
        get() = groups.isEmpty()

    /**
     * The adapter-facing count comes from configuration.limitSize applied to the group count, not
     * from the raw list size.
     */
    open val itemCount: Int
        get() = configuration.limitSize(groups.size)

    fun getGroups(): List<GroupViewModel> {
        return groups
    }

    open fun getGroup(position: Int): GroupViewModel? {
        return groups.getOrNull(position)
    }

    fun clear() {
        groups.clear()
        pageInfo.clear()
        observers.notifyChanged()
    }

    /**
     * Replaces the whole page: clear sends a full change, then addPage at index 0 sends another on
     * success, or notifyChanged runs once more when nothing could be added. Returns whether any
     * group was added.
     */
    fun setPage(pageModel: PageModel): Boolean {
        clear()
        return addPage(pageModel, 0).also {
            if (!it) {
                observers.notifyChanged()
            }
        }
    }

    fun addPage(pageModel: PageModel, index: Int = groups.size): Boolean {
        // without groups, every item becomes a group of its own
        val groupModels = pageModel.groups?.takeIf { it.isNotEmpty() } ?: pageModel.items?.map { GroupModel(cards = listOf(it)) }
        if (groupModels.isNullOrEmpty()) {
            return false
        }
        val groups = createGroups(groupModels, pageModel.extraInfo)
        if (groups.isEmpty()) {
            return false
        }
        // An index outside 0..size appends: with 4 groups, index 7 or -1 becomes 4.
        val position = if (index in 0..this.groups.size) {
            index
        } else {
            this.groups.size
        }
        this.groups.addAll(position, groups)
        // An insert at the front, which includes any add to an empty list, is sent as a full
        // change; any other position is sent as a range insert.
        if (position == 0) {
            observers.notifyChanged()
        } else {
            observers.notifyItemRangeInserted(position, groups.size)
        }
        return true
    }

    internal open fun createCard(builder: CardBuilder): CardViewModel? {
        return configuration.factory.createCardViewModel(builder)
    }

    internal open fun createGroupAdapter(groupDataProvider: GroupDataProvider): PageAdapter {
        return PageAdapter.createCardAdapter(groupDataProvider)
    }

    internal fun createGroup(groupModel: GroupModel): GroupViewModel? {
        val builder = GroupBuilder(groupModel, this)
        return configuration.factory.createGroupViewModel(builder).also {
            PageLog.verboseTagged("makeGroup", "groupType:${builder.groupType} - group:${it?.javaClass?.simpleName}")
        }
    }

    /**
     * The page's extraInfo is merged into pageInfo before any group is built, so it is kept even
     * when every group fails and addPage returns false.
     */
    internal fun createGroups(groupModels: List<GroupModel>?, extra: HashMap<String, Any>?): List<GroupViewModel> {
        extra?.let {
            this.pageInfo.putAll(it)
        }
        return groupModels?.mapNotNull { groupModel ->
            createGroup(groupModel)
        } ?: emptyList()
    }

    internal open fun createOperation(builder: OperationBuilder): Operation {
        return configuration.factory.createFallbackViewModel(builder)
    }

    open fun createPageAdapter(): PageAdapter {
        return PageAdapter.createGroupAdapter(this)
    }
}
