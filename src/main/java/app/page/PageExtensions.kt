/*
 * Wires page data into a RecyclerView. bindDataProvider installs a provider's own adapter.
 * bindDataSource and createDataSource wrap a provider in a PageDataSource whose paging requests go
 * to the given callback, and attachDataSource installs that source's adapter. Each binding adds a
 * LinearLayoutManager only when none is set, so an existing layout manager is kept.
 * createPageProvider defaults to NullCardFactory, which leaves every card to the default card
 * handling.
 */
package app.page

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import page.core.PageDataProvider
import page.core.PageDataSource
import page.core.PageRequester

/**
 * With no argument, a new provider is built by createPageProvider with NullCardFactory.
 */
fun RecyclerView.bindDataProvider(dataProvider: PageDataProvider = createPageProvider()): PageDataProvider {
    // 检查RecyclerView是否设置了LayoutManager，如果没有，则默认使用LinearLayoutManager
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    // 创建并设置RecyclerView的适配器
    adapter = dataProvider.createPageAdapter()
    // Returned so the caller can keep feeding data to the provider now bound to this view.
    return dataProvider
}

/**
 * 创建由 [PageRequester] 负责分页请求的数据源，并绑定到RecyclerView
 */
fun RecyclerView.bindDataSource(dataProvider: PageDataProvider, call: (PageRequester.PageRequest) -> Unit): PageDataSource {
    // 创建数据源及其数据请求方式
    val dataSource = PageDataSource(dataProvider, PageRequester(call))

    // 将数据源绑定到RecyclerView
    return this.attachDataSource(dataSource)
}

// 将数据源绑定到RecyclerView
fun RecyclerView.attachDataSource(dataSource: PageDataSource): PageDataSource {
    // 确保LayoutManager已设置
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    // 将数据源的适配器设置到RecyclerView
    adapter = dataSource.adapter
    // The same source is returned so the caller can trigger and track its paged requests.
    return dataSource
}

/**
 * 创建一个PageDataProvider，使用配置构建器来设置CardFactory
 */
fun createPageProvider(factory: (CardBuilder) -> CardViewModel? = NullCardFactory): PageDataProvider {
    // 使用PageConfiguration创建数据提供者
    return PageConfiguration.create { addCardFactory(factory) }.createDataProvider()
}

// 创建PageDataSource，封装数据源并提供请求逻辑
fun createDataSource(dataProvider: PageDataProvider, call: (PageRequester.PageRequest) -> Unit): PageDataSource {
    // 创建并返回一个PageDataSource实例
    return PageDataSource(dataProvider, PageRequester(call))
}
