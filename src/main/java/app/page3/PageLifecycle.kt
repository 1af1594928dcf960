/*
 * Page setup callbacks; both base fragments call onInitView before loadData.
 */
package app.page3

interface PageLifecycle {
    fun onInitView()

    fun loadData()
}
