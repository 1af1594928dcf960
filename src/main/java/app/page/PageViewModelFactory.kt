package app.page

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.card.CardViewModelProvider
import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.GroupViewModel
import com.belberio.lib.page2.group.GroupViewModelProvider
import page.cookie.Cookie
import page.cookie.CookieFactory
import page.cookie.CookieJar

class PageViewModelFactory {
    var groupFactory: ((GroupBuilder) -> GroupViewModel)? = null
    var cardFactory: ((CardBuilder) -> CardViewModel?)? = null
    var fallbackFactory: ((CookieJar) -> Cookie?)? = null

    /**
     * 是否启用默认卡片处理。如果为 `true`，则在未找到匹配的工厂时，使用 `CardViewModelProvider` 来生成默认的视图模型。
     */
    var defaultCardsEnabled: Boolean = true

    /**
     * 使用此方法来自定义如何创建 `CardViewModel` 实例。
     */
    fun setCardFactory(factory: (CardBuilder) -> CardViewModel?): PageViewModelFactory {
        cardFactory = factory
        return this
    }

    /**
     * 创建一个 `CardViewModel` 实例。如果自定义的 `cardFactory` 无法生成视图模型，使用默认的卡片生成逻辑作为回退。
     *
     * @param builder 用于构建 `CardViewModel` 的构造器。
     * @return 构造的 `CardViewModel` 实例，如果生成失败则为 null。
     */
    fun createCardViewModel(builder: CardBuilder): CardViewModel? {
        // 首先尝试使用 cardFactory 生成 ViewModel
        var model = cardFactory?.invoke(builder)
        // A non-null result from the custom factory always wins, whatever defaultCardsEnabled is
        // set to.
        if (model != null) {
            return model
        }
        // 如果未启用默认卡片生成，则返回 null
        if (!defaultCardsEnabled) {
            // Here model is null, so with defaults disabled an unmatched builder yields no card.
            return model
        }

        // 如果 cardFactory 失败，则使用默认的 CardViewModelProvider 来生成 ViewModel
        model = CardViewModelProvider.instance.makeViewModel(builder)
        return model
    }

    /**
     * 创建 `GroupViewModel` 实例。如果自定义的 `groupFactory` 无法生成，则回退到默认的 `GroupViewModelProvider`。
     *
     * @param builder 用于构建 `GroupViewModel` 的构造器。
     * @return 构造的 `GroupViewModel` 实例。
     */
    fun createGroupViewModel(builder: GroupBuilder): GroupViewModel? {
        // 首先尝试使用 groupFactory 生成 ViewModel
        return groupFactory?.invoke(builder) ?: GroupViewModelProvider.instance.makeViewModel(builder)
    }

    /**
     * 创建 `Cookie` 实例。如果 `fallbackFactory` 无法生成，则回退到 `CookieFactory`。
     *
     * @param builder 用于构建 `Cookie` 的构造器。
     * @return 构造的 `Cookie` 实例。
     */
    fun createFallbackViewModel(builder: CookieJar): Cookie {
        // The cookie fallback is likewise unconditional; a null from fallbackFactory defers to
        // CookieFactory.
        return fallbackFactory?.invoke(builder) ?: CookieFactory.instance.create(builder)
    }

}
