// Minified androidx.lifecycle.MutableLiveData member (LIBS.md c3/m_2: o = setValue), as the meter directory's
// view models call it on the served class.
package mirebex

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.o(value: T) = setValue(value)
