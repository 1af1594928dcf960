/*
 * Lets a list adapter deliver its current choice on demand through confirm.
 */
package dialog.list

internal interface SelectionConfirmable<IT : Any, SL : Any> {

    fun confirm()
}
