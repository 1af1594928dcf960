package base

import androidx.lifecycle.ViewModel
import c3.p_2

/** Base of the app's view models: the loading and empty states pages observe. */
open class BaseViewModel : ViewModel() {
    val loading = p_2(false)

    val emptyVisible = p_2(false)
}
