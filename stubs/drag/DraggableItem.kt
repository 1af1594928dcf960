/* Renamed library name: FastAdapter's IDraggable (drag extension); the cards give its isDraggable as draggable. */
package drag

import com.mikepenz.fastadapter.drag.IDraggable

interface DraggableItem : IDraggable {
    val draggable: Boolean

    override val isDraggable: Boolean get() = draggable
}
