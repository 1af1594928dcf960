// Renamed SimpleDragCallback of FastAdapter's drag extension (built from directions and an ItemTouchCallback).
package touch

typealias ItemTouchCallback = com.mikepenz.fastadapter.drag.SimpleDragCallback
