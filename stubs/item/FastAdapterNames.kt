// Renamed FastAdapter names (Kotlin callers): ItemDelegate = IItem, as the shop compare page's header adapter types it.
package item

typealias ItemDelegate<VH> = com.mikepenz.fastadapter.IItem<VH>
