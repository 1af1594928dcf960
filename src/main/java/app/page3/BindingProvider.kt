/*
 * Lets a page build its own view binding from an inflater and optional parent.
 */
package app.page3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface BindingProvider <T: androidx.viewbinding.ViewBinding>: PageLifecycle {
    fun createBinding(inflater: LayoutInflater,container: ViewGroup?): T
}
