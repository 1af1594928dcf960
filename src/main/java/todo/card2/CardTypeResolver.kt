package todo.card2

import com.belberio.cpms.task.todo.model.TodoBizItemModel
import com.belberio.cpms.task.todo.model.TodoCheckItemModel
import com.belberio.cpms.task.todo.model.TodoEhsItemModel
import com.belberio.cpms.task.todo.model.TodoLicenseItemModel
import com.belberio.cpms.task.todo.model.TodoOrderItemModel
import com.belberio.cpms.task.todo.model.TodoPlanItemModel
import com.belberio.cpms.task.todo.model.TodoSelfCheckItemModel
import com.belberio.cpms.task.todo.model.TodoTenantItemModel
import com.belberio.cpms.task.todo.model.TodoTipsItemModel

/**
 * Maps the numeric cardType from the server to the item model class used to parse cardItem.
 */
class CardTypeResolver {

    /**
     * 根据类型获取对应的实体类
     */
    fun resolveModelClass(cardType: Int): Class<*>? {
        // The codes are not continuous: 7, 8 and everything other than 1–6, 9, 10 and 99 give
        // null, and the deserializer then skips that card.
        return when (cardType) {
            1 -> TodoOrderItemModel::class.java
            2 -> TodoLicenseItemModel::class.java
            3 -> TodoPlanItemModel::class.java
            4 -> TodoBizItemModel::class.java
            5 -> TodoCheckItemModel::class.java
            6 -> TodoTenantItemModel::class.java
            9 -> TodoSelfCheckItemModel::class.java
            10 -> TodoEhsItemModel::class.java
            99 -> TodoTipsItemModel::class.java

            else -> null
        }
    }

}
