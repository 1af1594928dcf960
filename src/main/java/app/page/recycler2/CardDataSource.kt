/*
 * Card recycler setup fed by a PageLoader, which passes the loader's dataProvider to the base and
 * keeps its pageState for card parameters.
 */
package app.page.recycler2

import androidx.recyclerview.widget.RecyclerView
import app.page4.PageLoader
import layout.LayoutInfo
import page.context.PageContextHolder

open class CardDataSource : CardRecyclerBase {

    val dataSource: PageLoader

    private val cardConfig: PageContextHolder

    constructor(recyclerView: RecyclerView, dataSource: PageLoader, layoutInfo: LayoutInfo) : super(
        recyclerView,
        dataSource.dataProvider,
        layoutInfo
    ) {
        this.dataSource = dataSource
        this.cardConfig = dataSource.pageState
    }

    /**
     * Card parameters come straight from the pageState's page context.
     */
    open fun getCardParams(): HashMap<String, Any?> {
        return cardConfig.pageContext
    }
}
