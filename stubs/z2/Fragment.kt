// Minified androidx.fragment names (Kotlin callers): s_2 Fragment, whose minified members hand
// on to the real ones (c1 onCreateView, s1 onViewCreated, e1 onDestroyView, E0 getViewLifecycleOwner, j0 getLayoutInflater).
package z2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

abstract class s_2 : Fragment() {
    open fun c1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    open fun s1(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState)

    open fun e1() = super.onDestroyView()

    fun E0(): LifecycleOwner = viewLifecycleOwner

    fun j0(): LayoutInflater = layoutInflater

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        c1(inflater, container, savedInstanceState)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) = s1(view, savedInstanceState)

    final override fun onDestroyView() = e1()
}
