// Minified FragmentStateAdapter of androidx.viewpager2 (w3.a_2, Kotlin callers): l = getItemCount, N = createFragment.
package w3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class a_2(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    abstract fun l(): Int

    abstract fun N(position: Int): Fragment

    final override fun getItemCount(): Int = l()

    final override fun createFragment(position: Int): Fragment = N(position)
}
