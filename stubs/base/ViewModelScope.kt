// Renamed androidx.lifecycle viewModelScope (lifecycle-viewmodel-ktx), Kotlin callers in base.
package base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as realViewModelScope

val ViewModel.viewModelScope: CoroutineScope
    get() = realViewModelScope
