/*
 * Extension helpers on PageDataProvider that store and read the current task id under one fixed
 * key through a string observable.
 */
package app.common.model

import app.context.observable.ContextObservable
import app.context.observable.putString
import app.context.observable.stringObservable
import page.core.PageDataProvider

fun PageDataProvider.taskIdStore(): ContextObservable<String> {
    return stringObservable(KEY_TASK_ID)
}

/**
 * A null id is ignored, so any stored id stays unchanged.
 */
fun PageDataProvider.setTaskId(taskId: String?) {
    taskId?.run {
        putString(KEY_TASK_ID, this)
    }
}

fun PageDataProvider.getTaskId(): String? {
    return taskIdStore().getValue()
}

const val KEY_TASK_ID = "com.food.check.task.id"
