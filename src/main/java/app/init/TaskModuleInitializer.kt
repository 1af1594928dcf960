package app.init

import android.app.Application
import app.core.BaseItem
import app.core.FastCardRegistry
import app.model2.ObnoRexContent
import app.model2.LorroRiaRecord
import form2.PlanExceptionModel
import app.page.card.CardFactoryRegistry
import app.page.card.CardItemBase
import app.page.card.CardViewModelFactory
import app.page.card.DelegatingCardFactory
import app.page.card2.CardGroup
import obnorex.list.WorkOrderCardItem
import lorroria.LorroRiaCard
import app.startup.BaseAppInitializer
import app.todo.TodoTipsCard
import app.todo.card.BizTodoCard
import app.todo.card.CheckTodoCard
import app.todo.card.EhsTodoCard
import app.todo.card.LicenseTodoCard
import app.todo.card.TodoObnoRexCard
import app.todo.card.TodoRepairCard
import app.todo.card.TodoSelfCheckCard
import app.todo.card.TodoTenantCard
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.model.CardModel
import app.log.AppLogger

/**
 * 任务模块初始化引导类
 */
class TaskModuleInitializer : BaseAppInitializer() {
    override fun onCreate(application: Application) {
        AppLogger.i("InitManager", "init TaskModule")
        // Codes 1 and 2 match the branches in CardPresenterFactory.createItem; code 400 is mapped
        // to a model class here, but createItem has no branch for it and returns null.
        val cardFactoryRegistry = DelegatingCardFactory(CardPresenterFactory()).apply {
            this.putCardClass(1, ObnoRexContent::class.java)
            this.putCardClass(2, LorroRiaRecord::class.java)
            this.putCardClass(400, PlanExceptionModel::class.java)
        }
        CardFactoryRegistry.instance.add(cardFactoryRegistry)
        FastCardRegistry.getInstance().addFactory(TodoCardFactory)
    }

    /**
     * Used as a plain (Any) -> BaseItem? function; as an object it is one shared instance and
     * keeps no state.
     */
    internal object TodoCardFactory : (Any) -> BaseItem<*>? {
        override fun invoke(model: Any): BaseItem<*>? {
            return when (model) {
                is TodoCardModel -> {
                    // 过滤为空的业务数据
                    if (model.item == null) return null
                    when (model.cardType) {
                        1 -> TodoRepairCard(model)
                        2 -> LicenseTodoCard(model)
                        3 -> TodoObnoRexCard(model)
                        4 -> BizTodoCard(model)
                        5 -> CheckTodoCard(model)
                        6 -> TodoTenantCard(model)
                        9 -> TodoSelfCheckCard(model)
                        10 -> EhsTodoCard(model)
                        99 -> TodoTipsCard(model)
                        else -> null
                    }
                }

                else -> null
            }
        }

    }

    /**
     * 任务卡片配置
     */
    internal class CardPresenterFactory : CardViewModelFactory {

        /**
         * Needed by the WorkOrderCardItem branch, which is cast to the declared return type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroup,
        ): CardItemBase<CardModel<*>>? {
            // Only types 1 and 2 build an item; any other code returns null.
            return when (cardModel.cardType) {
                1 -> WorkOrderCardItem(cardModel, groupViewModel) as CardItemBase<CardModel<*>>
                2 -> LorroRiaCard(cardModel, groupViewModel)
                else -> null
            }
        }
    }
}
