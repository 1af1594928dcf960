/*
 * Lets a component hand out its Toolbar to callers that only know this interface.
 */
package app.ui

import androidx.appcompat.widget.Toolbar

interface ToolbarProvider {
    fun getToolbar(): Toolbar
}
