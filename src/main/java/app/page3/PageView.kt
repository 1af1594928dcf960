/*
 * Adds, to the page setup callbacks, access to the page's content view.
 */
package app.page3

import android.view.View

interface PageView: PageLifecycle {
    fun getContentView(): View
}
