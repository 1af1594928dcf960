package ui

import android.view.View

/**
 * A page that follows the page3 contract: the base activity shows its rootLayout, lays it out
 * through initView and starts its observers through observeData.
 */
interface Page3Host {
    val rootLayout: View
}
