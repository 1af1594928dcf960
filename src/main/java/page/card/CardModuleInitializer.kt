/*
 * Registers the card module's startup wiring: empty and error state views and texts, a
 * deserializer class, card view model factories, and click and exposure reporting. Reporting
 * forwards to ReportManager from both the page2 dispatcher and the older ReportCenter. Each
 * factory returns null for builders it does not handle.
 */
package page.card

import android.app.Application
import app.card.CardModelDeserializer
import app.card.text.TextCardViewModel
import app.card.user.CardTextUserViewModel
import app.card.user.TextUserModel
import app.cardtype.CardTypeRegistry
import app.report.ReportDispatcher
import app.report2.ReportManager
import app.startup.BaseAppInitializer
import app.subpage.SubpageCard
import app.subpage.SubpageWebCard
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.card.CardViewModelProvider
import com.belberio.lib.page2.card.general.text.TextModel
import com.belberio.lib.page.report.EventIds
import com.belberio.lib.page.report.ReportModel
import debug.DebugConfig
import form2.FormContact
import report.ReportCenter
import report.ReportListener
import state2.StateData
import state2.StateFactory
import state2.StateType
import state2.StateView

class CardModuleInitializer : BaseAppInitializer() {

    override fun onCreate(application: Application) {
        // 设置通用的空白状态View
        StateFactory.setViewModelFactory(LoadStateViewProvider)
        // Supplies the text for ERROR states; any other type gets no StateData.
        StateFactory.setStateDataFactory(ErrorTipProvider)
        CardModelDeserializer.instance.registerClass(903,FormContact::class.java)

        CardViewModelProvider.instance.addFactory(CardViewFactory)
        CardViewModelProvider.instance.addFactory(TextCardFactory)
        CardTypeRegistry.instance.addFactory(TypedCardFactory)

        // A card's click and exposure events go to the analytics agent under the ids the page gives.
        ReportDispatcher.instance.listeners["click"] = { eventId, params -> ReportManager.track(eventId, params) }
        ReportDispatcher.instance.listeners["exposure"] = { eventId, params -> ReportManager.track(eventId, params) }
        // Does the same tracking for page v1 reports, with the event id chosen per event type from
        // the model's EventIds.
        ReportCenter.getInstance().put("click", CardReport { it.click })
        ReportCenter.getInstance().put("exposure", CardReport { it.exposure })
    }

    /** Tracks a page v1 card's report under the event id that [id] picks. */
    private class CardReport(private val id: (EventIds) -> String?) : ReportListener {
        override fun onReport(reportInfo: ReportModel) {
            // Nothing is tracked when the model has no EventIds or the chosen id is null.
            reportInfo.eventIds?.let(id)?.let { ReportManager.track(it, reportInfo.params) }
        }
    }

    private object LoadStateViewProvider : (StateType) -> StateView? {

        /**
         * EMPTY shows the empty view without a retry button and ERROR shows it with one; DEFAULT
         * and LOADING get no view.
         */
        override fun invoke(type: StateType): StateView? = when (type) {
            StateType.DEFAULT, StateType.LOADING -> null
            StateType.EMPTY -> EmptyStateView(false)
            StateType.ERROR -> EmptyStateView(true)
        }
    }

    private object ErrorTipProvider : (StateType, String?) -> StateData? {
        override fun invoke(type: StateType, tip: String?): StateData? {
            return if (type == StateType.ERROR) {
                // The caller's tip is shown only in debug builds. Release builds, or a null tip,
                // get the fixed retry message; for example, tip "timeout" in release yields the
                // default text.
                val errorTip = if (tip != null) {
                    if (DebugConfig.isDebug()) tip else null
                } else null
                StateData(StateType.ERROR, errorTip ?: "请求数据异常,请重试")
            } else null
        }
    }

    private object CardViewFactory : (CardBuilder) -> CardViewModel? {
        override fun invoke(builder: CardBuilder): CardViewModel? {
            // Chooses by the model's runtime type; CardStyle covers both the Col and Row spacer
            // styles.
            return when (builder.model) {
                is CardStyle -> MarginCardViewModel(builder)
                is TextModel -> TextCardViewModel(builder)
                is TextUserModel -> CardTextUserViewModel(builder)
                else -> null
            }
        }
    }

    private object TextCardFactory : (CardBuilder) -> CardViewModel? {
        override fun invoke(builder: CardBuilder): CardViewModel? {
            // Any builder whose card type is 7000 gets the text card view model, whatever its
            // model class.
            return if (builder.cardType == 7000) TextCardViewModel(builder) else null
        }
    }

    private object TypedCardFactory : (CardBuilder) -> CardViewModel? {

        override fun invoke(builder: CardBuilder): CardViewModel? {
            // Card type 1 maps to SubpageCard and 3 to SubpageWebCard; other types yield null.
            return when (builder.cardType) {
                1 -> SubpageCard(builder)
                3 -> SubpageWebCard(builder)
                else -> null
            }
        }
    }
}
