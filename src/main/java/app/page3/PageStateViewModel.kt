/*
 * Base view model: loading and enabled start false, error starts unset.
 */
package app.page3

import c3.p_2
import androidx.lifecycle.ViewModel

open class PageStateViewModel : ViewModel() {
    val loading = p_2(false)
    val enabled = p_2(false)
    val error = p_2<PageErrorModel>()
}
