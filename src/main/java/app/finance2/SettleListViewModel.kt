/*
 * Settlement list that uses the base params as they are, with only its own interfacePath.
 */
package app.finance2

class SettleListViewModel : BaseFinanceListViewModel() {
    override val interfacePath: String
        get() = "/bff/v1/settle_docs"
}
