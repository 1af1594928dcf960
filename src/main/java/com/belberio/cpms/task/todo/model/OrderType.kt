/*
 * String values for order query types and card kinds; @StringDef lets lint check that an annotated
 * String is one of the seven listed, and runtime retention keeps the annotation visible at run
 * time.
 */
package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep
import androidx.annotation.StringDef

@Keep
@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    OrderType.QUERY_TYPE_PUBLIC,
    OrderType.QUERY_TYPE_RENT,
    OrderType.QUERY_TYPE_LICENSE,
    OrderType.QUERY_TYPE_PLAN,
    OrderType.OVERTIME_CARD,
    OrderType.COMMERCE_BUSINESS,
    OrderType.URGE_CARD
)
/**
 * Apply as an annotation on String parameters or fields; reach the constants as
 * OrderType.QUERY_TYPE_PUBLIC and so on.
 */
annotation class OrderType {
    /**
     * Values match as exact strings, so COMMERCE_BUSINESS carries "COMMERCE_BUSINESS_CARD", not
     * its constant name.
     */
    companion object {
        // 公工单 PUBLIC_WORK_ORDER
        const val QUERY_TYPE_PUBLIC = "PUBLIC_WORK_ORDER"

        // 租客工单 TENANT_WORK_ORDER
        const val QUERY_TYPE_RENT = "TENANT_WORK_ORDER"

        // 许可证 LICENSE_APPLICATION
        const val QUERY_TYPE_LICENSE = "LICENSE_APPLICATION"

        // 工单计划事项 PLAN_TASK
        const val QUERY_TYPE_PLAN = "PLAN_TASK"

        // 工单 超时卡片 OVERTIME_CARD
        const val OVERTIME_CARD = "OVERTIME_CARD"

        // 招商业务工单（商业工单） COMMERCE_BUSINESS_CARD
        const val COMMERCE_BUSINESS = "COMMERCE_BUSINESS_CARD"

        // 工单 督办单 URGE_CARD
        const val URGE_CARD = "URGE_CARD"
    }
}
