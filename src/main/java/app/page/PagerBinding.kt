/*
 * Turns a ViewPager2 into a tabbed pager driven by a PageDataProvider. It installs the adapter and
 * registers a PageChangeListener for page selection and, if a Lifecycle is given, for destruction.
 * A TabLayout, if given, takes each title from the page's getPageName. createPagerProvider builds
 * a provider whose cards come from the given factory wrapped in SubpageCardFactory, with default
 * cards turned off.
 */
package app.page

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import page.core.PageDataProvider
import page.core.getAllCards
import page.core.toRecyclerAdapter

fun ViewPager2.bindPager(
    dataProvider: PageDataProvider,
    lifecycle: Lifecycle? = null,
    layout: TabLayout? = null,
    pageSelected: ((PagerInfo) -> Unit)? = null
): PageDataProvider {

    adapter = dataProvider.toRecyclerAdapter()
    val context = this.context
    val listener = PageChangeListener(context, dataProvider, pageSelected)
    registerOnPageChangeCallback(listener)
    // Without a lifecycle, the listener never gets onDestroy, so pages are not moved to DESTROYED
    // here.
    lifecycle?.addObserver(listener)
    if (layout != null) {
        // The two true flags make the tabs rebuild when the adapter's data changes and make tab
        // clicks scroll smoothly.
        TabLayoutMediator(layout, this, true, true) { tab, position ->
            tab.bindTabTitle(dataProvider, position)
        }.attach()
    }
    return dataProvider
}

internal fun TabLayout.Tab.bindTabTitle(dataProvider: PageDataProvider, position: Int) {
    val card = dataProvider.getAllCards().getOrNull(position)
    val page = card as? LifecycleCardViewModel<*>
    // A card that is not a lifecycle page, or a missing position, leaves the tab text null.
    text = page?.getPageName()
}

fun createPagerProvider(factory: (CardBuilder) -> CardViewModel?): PageDataProvider {
    return PageConfiguration.create {
        addCardFactory(SubpageCardFactory(factory))
        // With default cards off, a card that neither the factory nor DefaultCardFactory can make
        // comes out of PageViewModelFactory as null.
        setDefaultCardsEnabled(false)
    }.createDataProvider()
}
