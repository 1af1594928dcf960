// Renamed and minified androidx.lifecycle names (Kotlin callers): a_2 AndroidViewModel, d_2 DefaultLifecycleObserver,
// e0_2 ViewTreeLifecycleOwner, i_2 LifecycleObserver, j_2 LifecycleOwner, q_2 Observer, y_2 ViewModel, z ViewModelKt.
package c3

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope as realLifecycleScope
import androidx.lifecycle.viewModelScope as realViewModelScope

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
typealias Observer<T> = androidx.lifecycle.Observer<T>
typealias a_2 = androidx.lifecycle.AndroidViewModel
typealias d_2 = androidx.lifecycle.DefaultLifecycleObserver
typealias i_2 = androidx.lifecycle.LifecycleObserver
typealias j_2 = androidx.lifecycle.LifecycleOwner
typealias q_2<T> = androidx.lifecycle.Observer<T>
typealias y_2 = androidx.lifecycle.ViewModel

val androidx.lifecycle.LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = realLifecycleScope

val ViewModel.viewModelScope: CoroutineScope
    get() = realViewModelScope

object e0_2 {
    @JvmStatic
    fun a(view: View): androidx.lifecycle.LifecycleOwner? = ViewTreeLifecycleOwner.get(view)
}

object z {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.realViewModelScope
}
