/*
 * Extension shorthand that builds a CardDataSource on this RecyclerView.
 */
package app.page.recycler2

import androidx.recyclerview.widget.RecyclerView
import app.page4.PageLoader
import layout.LayoutInfo

fun RecyclerView.createCardDataSource(dataSource: PageLoader, layoutInfo: LayoutInfo) = CardDataSource(this, dataSource, layoutInfo);
