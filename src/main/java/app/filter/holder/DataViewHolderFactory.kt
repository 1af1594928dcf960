/*
 * Contract for building a whole RecyclerView adapter per view type, also exposing the per-holder
 * delegate.
 */
package app.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.filter.data.NodeDataProvider

/**
 * 按类型创建 Adapter 的接口
 *
 */
interface DataViewHolderFactory: Function2<Int, NodeDataProvider, RecyclerView.Adapter<*>?> {

    val viewHolderDelegate: ViewHolderDelegate

}
