/*
 * Declares one per-Activity check that decides whether to intercept it.
 */
package app.page3

import android.app.Activity

interface ActivityFilter {
    fun shouldIntercept(activity: Activity): Boolean
}
