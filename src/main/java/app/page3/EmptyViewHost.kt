/*
 * Declares how a page shows its empty state. Every argument defaults to null, so callers pass only
 * what they need.
 */
package app.page3

import android.view.View

interface EmptyViewHost {
    fun showEmptyView(title: String? = null,
                      details: String? = null,
                      btn: String? = null,
                      icon: Int? = null,
                      listener: View.OnClickListener? = null)
}
