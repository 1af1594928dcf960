package page.multitype

import androidx.recyclerview.widget.DiffUtil
import java.util.HashMap

/**
 * Item callback that sends both comparisons to a per-class delegate from delegates; items of
 * different classes, or of a class with no registered delegate, always compare as neither the same
 * item nor the same contents.
 */
class ViewTypeRegistry : DiffUtil.ItemCallback<Any>() {
    val delegates = HashMap<Class<*>, DiffUtil.ItemCallback<Any>>()

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return if (oldItem::class.java == newItem::class.java) {
            delegates[oldItem::class.java]?.areItemsTheSame(oldItem, newItem) == true
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return if (oldItem::class.java == newItem::class.java) {
            delegates[oldItem::class.java]?.areContentsTheSame(oldItem, newItem) == true
        } else {
            false
        }
    }
}
