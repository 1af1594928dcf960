/*
 * Keeps a page's card groups inside an adapter. addPage and addGroups append groups, and
 * replacePage and replaceGroups swap the whole list. Each CardGroupModel is turned into a view
 * model by CardGroupConverter, which is passed this controller. Item counts and index checks read
 * the adapter's data directly, so the adapter holds the only list of groups. The controller also
 * keeps the current item, an optional group creator and an extra-info context that replacePage
 * merges into.
 */
package app.page4

import app.page.card.CardViewModelFactory
import app.page.card2.CardGroup
import app.page.card2.CardGroupAdapter
import app.page.card2.GroupFactory
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.PageModel
import pagecontext.newPageContext

class PageGroupController<T : CardGroupAdapter>(private val adapter: T) : Store {
    private var groupCreator: GroupFactory? = null
    private var currentItem: CardViewModelFactory? = null
    private val defaultStore = DefaultStoreFactory.create()

    /*页面数据上下文*/
    private val contextMap = newPageContext()

    /** 附加的数据 */
    private val extraInfo = newPageContext()

    fun getItemCount(): Int {
        return adapter.data.size
    }

    fun addPage(model: PageModel<*>?) {
        // A null model, or one whose groups are null or empty, adds nothing.
        if (!model?.groups.isNullOrEmpty()) {
            addGroups(model?.groups)
        }
    }

    fun addGroups(groups: Collection<CardGroupModel<*>>?) {
        if (groups.isNullOrEmpty()) {
            return
        }

        // All models are converted first, and the adapter gets the new groups in one addData call.
        adapter.addData(groups.mapTo(mutableListOf()) {
            CardGroupConverter.createViewModel(this, it)
        })
    }

    fun clear() {
        adapter.setList(null)
    }

    fun getViewModelAt(position: Int): CardGroup? {
        return if (indexRange(position)) adapter.getItem(position) else null
    }

    fun getAdapter(): T {
        return adapter
    }

    fun getCurrentItem(): CardViewModelFactory? {
        return currentItem
    }

    fun getGroupCreator(): GroupFactory? {
        return groupCreator
    }

    /**
     * 判断列表项索引是否有效。
     *
     * 此函数用于检查给定的索引是否在列表有效范围内，可以根据是否允许索引等于列表大小来调整判断条件。
     *
     * 如果索引大于等于0且小于列表项数量，或者包含等于列表大小的情况，则认为索引有效。
     *
     * @param index 要检查的索引。
     * @param equals 是否包含等于列表大小的情况，默认为false。
     * @return 如果索引有效，则返回true；否则返回false。
     */
    fun indexRange(index: Int, equals: Boolean = false): Boolean {
        // With equals true the size itself passes: for 3 items index 3 is accepted, while the
        // default range accepts only 0 to 2.
        return if (equals) {
            index >= 0 && index <= getItemCount()
        } else {
            index in 0..<getItemCount()
        }
    }

    fun isEmpty(): Boolean {
        return getItemCount() == 0
    }

    fun setCurrentItem(item: CardViewModelFactory?) {
        currentItem = item
    }

    fun replacePage(model: PageModel<*>?) {
        if (!model?.groups.isNullOrEmpty()) {
            replaceGroups(model?.groups)
        } else {
            // A null model or one with no groups clears the list. extraInfo is only merged into,
            // so keys from earlier pages stay.
            adapter.setList(null)
        }
        model?.extraInfo?.let {
            extraInfo.putAll(it)
        }

    }

    fun replaceGroups(groups: Collection<CardGroupModel<*>>?) {
        // Unlike addGroups, null or empty groups still reach setList, as an empty list.
        adapter.setList(groups.orEmpty().mapTo(mutableListOf()) {
            CardGroupConverter.createViewModel(this, it)
        })
    }
}
