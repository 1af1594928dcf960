package com.belberio.cpms.task.todo.model

import androidx.annotation.IntDef
import androidx.annotation.Keep

/**提示样式*/
@Keep
@Retention(AnnotationRetention.RUNTIME)
@IntDef(TipsStyle.TODO, TipsStyle.DONE)
annotation class TipsStyle {
    /**
     * Values start at 1, so 0 is not a valid style.
     */
    companion object {
        const val TODO = 1
        const val DONE = 2
    }
}
