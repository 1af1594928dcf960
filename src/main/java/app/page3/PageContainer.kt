package app.page3

import android.view.View

/** A page that hands the base activity its content view. */
interface PageContainer {
    fun getContentView(): View?
}
