package app.page.operation

import com.belberio.lib.page2.operation.OperationModel

/**
 * An operation of a group or card, made from its model; the page's executor runs it on a view.
 */
open class Operation(val model: OperationModel) {
    val type: String? get() = model.type
    val content: HashMap<String, Any>? get() = model.content
}
