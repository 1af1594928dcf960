package page

import android.view.View

/** A page whose root layout is its content view. */
interface RootLayoutProvider {
    fun getRootLayout(): View?
}
