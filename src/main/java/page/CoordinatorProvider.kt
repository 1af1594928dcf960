package page

import android.view.View

/** A page whose coordinator layout is its content view. */
interface CoordinatorProvider {
    fun getCoordinator(): View?
}
