// Renamed androidx.lifecycle names (LifecycleOwner, viewModelScope), Kotlin callers.
package lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as realViewModelScope

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner

typealias ViewTreeLifecycleOwner = androidx.lifecycle.ViewTreeLifecycleOwner

val ViewModel.viewModelScope: CoroutineScope
    get() = realViewModelScope

/** androidx's ViewTreeLifecycleOwner lookup under the name NodeCheckedTextView calls. */
object ViewLifecycle {
    fun findOwner(view: android.view.View): androidx.lifecycle.LifecycleOwner? = androidx.lifecycle.ViewTreeLifecycleOwner.get(view)
}
