/*
 * Pairs a tab title with a factory that builds that tab's fragment on demand.
 */
package app.foodcheck

import androidx.fragment.app.Fragment

class TabItem(
    private val title: String,
    private val action: () -> Fragment
) {
    fun getAction(): () -> Fragment {
        return action;
    }

    fun getTitle(): String {
        return title;
    }
}
