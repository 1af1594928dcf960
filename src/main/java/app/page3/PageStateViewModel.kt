package app.page3

import c3.p_2
import c3.y_2

/**
 * Loading and enabled start false; error starts unset.
 */
open class PageStateViewModel : y_2() {
    val loading = p_2(false)
    val enabled = p_2(false)
    val error = p_2<PageErrorModel>()
}
