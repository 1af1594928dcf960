package com.belberio.cpms.task.todo.model

import androidx.annotation.IntDef
import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    TodoCardType.UNKNOWN,
    TodoCardType.CARD_ORDER,
    TodoCardType.CARD_CHECK,
    TodoCardType.CARD_LICENSE,
    TodoCardType.CARD_PLAN_JOB,
    TodoCardType.CARD_BIZ_MANAGER,
    TodoCardType.CARD_TODO_TIPS,
    TodoCardType.CARD_TENANT,
    TodoCardType.CARD_SELF_CHECK,
    TodoCardType.CARD_EHS,
)
annotation class TodoCardType {
    companion object {
        const val UNKNOWN = 0

        /*工单类型：公工单、租客工单、督办工单、超时卡片*/
        const val CARD_ORDER = 1
        /*布草 检查 巡检*/
        const val CARD_CHECK = 5
        /*装修 装修许可 进场施工许可*/
        const val CARD_LICENSE = 2
        /**
         * Codes don't follow declaration order: CARD_LICENSE is 2 and CARD_CHECK is 5, and no
         * constant takes 7 or 8.
         */
        const val CARD_PLAN_JOB = 3
        const val CARD_BIZ_MANAGER = 4
        const val CARD_SELF_CHECK = 9

        /**租户管理 */
        const val CARD_TENANT = 6
        const val CARD_TODO_TIPS = 99
        const val CARD_EHS = 10
    }
}
