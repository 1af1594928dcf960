package app.filter.holder

import android.view.ViewGroup

/**
 * 创建 ViewHolder 接口
 */
fun interface ViewHolderDelegate: Function2<ViewGroup, Int, NodeViewHolder?>
