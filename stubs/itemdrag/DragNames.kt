// Renamed FastAdapter drag extension (Kotlin callers): DraggableItem = IDraggable, ItemTouchCallback = SimpleDragCallback.
package itemdrag

typealias DraggableItem = com.mikepenz.fastadapter.drag.IDraggable
typealias ItemTouchCallback = com.mikepenz.fastadapter.drag.SimpleDragCallback
