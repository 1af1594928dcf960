/*
 * Unwraps ContextWrapper layers until it finds an Activity or InputMethodService, or a wrapper
 * whose base is null, and returns that context. It throws IllegalArgumentException on reaching a
 * context that is not a wrapper.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

object UiContextFinder {
    fun findUiContext(context: Context): Context {
        var ct = context
        // Example: a theme wrapper around an Activity returns the Activity; a chain ending in a
        // base that is not a wrapper leaves the loop and throws.
        while (ct is ContextWrapper) {
            if (ct is Activity) return ct
            if (ct is InputMethodService) return  ct
            if (ct.baseContext == null) return ct
            ct = ct.baseContext
        }
        throw java.lang.IllegalArgumentException("Context $context is not a UiContext")
    }
}
