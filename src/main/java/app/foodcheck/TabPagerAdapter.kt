package app.foodcheck

import androidx.lifecycle.Lifecycle
import w3.a_2
import z2.j0_2
import androidx.fragment.app.Fragment as s_2

class TabPagerAdapter(
    private val tabModel: TabCardModel,
    fragmentManager: j0_2,
    lifecycle: Lifecycle
) : a_2(fragmentManager, lifecycle) {
    override fun l(): Int {
        return tabModel.getTabList().size
    }

    /**
     * A new fragment is created per call; position must be within the tab list bounds.
     */
    override fun N(position: Int): s_2 {
        return tabModel.getTabList()[position].getAction()()
    }
}
