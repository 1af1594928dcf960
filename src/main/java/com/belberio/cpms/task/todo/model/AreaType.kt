/*
 * Int constants for area type; @IntDef with runtime retention lets lint flag any other Int where
 * AreaType annotates a value.
 */
package com.belberio.cpms.task.todo.model

import androidx.annotation.IntDef
import androidx.annotation.Keep

/**空间类型*/
@Keep
@Retention(AnnotationRetention.RUNTIME)
@IntDef(AreaType.UNKNOWN, AreaType.RENT, AreaType.PUBLIC)
annotation class AreaType {
    companion object {
        const val UNKNOWN = 0
        const val RENT = 1
        const val PUBLIC = 2
    }
}
