/*
 * Startup initializer that registers the workbench card payload classes under numeric card type
 * codes.
 */
package app.workbench

import android.app.Application
import app.page.card.CardFactoryRegistry
import app.page.card.CardItemBase
import app.page.card.CardViewModelFactory
import app.page.card.DelegatingCardFactory
import app.page.card2.CardGroup
import app.startup.BaseAppInitializer
import com.belberio.lib.page.model.CardModel
import util.AppLogger

class TaskModuleInit : BaseAppInitializer() {
  override fun onCreate(application: Application) {
    AppLogger.i("InitManager", "init TaskModule")
    // TaskCardFactory creates no items itself; the delegating factory carries the code-to-class
    // mappings.
    val cardFactory = DelegatingCardFactory(TaskCardFactory())
    // Codes 100 to 106 map to payload classes, and 101 and 105 are not registered here.
    cardFactory.putCardClass(100, DataStatisticsModel::class.java)
    cardFactory.putCardClass(102, AppCardModel::class.java)
    cardFactory.putCardClass(103, EfficiencyCardModel::class.java)
    cardFactory.putCardClass(104, SealOverviewModel::class.java)
    cardFactory.putCardClass(106, CustomerCarOverview::class.java)
    CardFactoryRegistry.instance.add(cardFactory)
  }

  class TaskCardFactory : CardViewModelFactory {
    /**
     * Returns null for any card model or group passed in.
     */
    override fun createItem(
      cardModel: CardModel<*>,
      groupViewModel: CardGroup
    ): CardItemBase<CardModel<*>>? = null
  }
}
