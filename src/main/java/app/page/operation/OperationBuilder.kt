/*
 * Holds the operation model it is given at construction, and nothing else.
 */
package app.page.operation

import com.belberio.lib.page2.operation.OperationModel

class OperationBuilder(val operationModel: OperationModel)
