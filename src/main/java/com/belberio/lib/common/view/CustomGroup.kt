/*
 * A ConstraintLayout Group whose setVisibility is passed on to each referenced view found in its
 * ConstraintLayout parent, without calling the base setVisibility, so the group's own visibility
 * stays as it was. updatePreLayout calls no super and only looks up each referenced id, so the
 * base pre-layout step is skipped.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

class CustomGroup
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Group(context, attrs, defStyleAttr) {

    private fun setReferenceViewsVisibility(visibility: Int) {
        // Without a ConstraintLayout parent nothing changes; ids with no matching view are
        // skipped.
        if (parent != null && parent is ConstraintLayout) {
            val layout = parent as ConstraintLayout
            for (i in 0 until mCount) {
                val view = layout.getViewById(mIds[i])
                view?.setVisibility(visibility)
            }
        }
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        for (i in 0 until mCount) {
            val id = mIds[i]
            container.getViewById(id)
        }
    }

    override fun setVisibility(visibility: Int) {
        setReferenceViewsVisibility(visibility)
    }
}
