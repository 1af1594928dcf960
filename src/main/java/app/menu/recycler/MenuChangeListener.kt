/*
 * Single change callback that MenuObservable fans out and MenuAdapter answers with a full refresh.
 */
package app.menu.recycler

fun interface MenuChangeListener {
    fun onChanged()
}
