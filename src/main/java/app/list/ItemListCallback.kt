/*
 * Callback that receives either one list of strings or three lists together.
 */
package app.list

interface ItemListCallback {
    fun onItems(items: List<String>)

    fun onItemsMerged(items: List<String>, items1: List<String>, items2: List<String>)
}
