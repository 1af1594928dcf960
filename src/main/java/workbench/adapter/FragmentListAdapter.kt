package workbench.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2 from a list of fragments; position N shows fragments[N]. Pages can be added and removed. */
class FragmentListAdapter<T : Fragment>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<T>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: MutableList<T> = fragments.toMutableList()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /** Each page is its fragment, so a removed page's fragment is not reused for another. */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun addItem(fragment: T) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
    }

    fun removeItem(position: Int) {
        fragments.removeAt(position)
        notifyItemRemoved(position)
    }
}
