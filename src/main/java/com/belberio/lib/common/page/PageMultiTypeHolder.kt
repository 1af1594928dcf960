/*
 * View holder whose getBinding calls DataBindingUtil.bind on the item view at each call and
 * returns the result as the caller's binding type.
 */
package com.belberio.lib.common.page

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class PageMultiTypeHolder(view: View) : BaseViewHolder(view) {
    override fun <B : ViewDataBinding> getBinding(): B {
        return DataBindingUtil.bind(itemView)
    }
}
