/*
 * Overdue-fine list that uses the base params as they are, with only its own interfacePath.
 */
package app.finance2

class OverdueFineListViewModel : BaseFinanceListViewModel() {
    override val interfacePath: String
        get() = "/bff/v1/overdue_fine_docs"
}
