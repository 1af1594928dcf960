/*
 * Inflates a node group as the root of a FrameLayout. It builds a view holder for the group's view
 * type, makes it the frame's only child at full width, then binds it as position 0.
 */
package app.layout

import android.widget.FrameLayout
import app.filter.data.NodeDataProvider
import app.filter.holder.ViewHolderProvider
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel

class RootNodeObserver(
    frameLayout: FrameLayout,
    dataProvider: NodeDataProvider,
    provider: ViewHolderProvider
) : FrameLayoutObserver(frameLayout, dataProvider, provider) {

    /**
     * Overrides the parent lookup, so the group passed here is itself treated as the root.
     */
    override fun onLayoutChanged(layoutViewModel: NodeGroupViewModel) {
        NodeLogger.d("RootNodeInitObserver", "-> start ${layoutViewModel.javaClass.simpleName}")
        val viewHolder = provider.createViewHolderFromFactories(
            parent = frameLayout,
            viewType = layoutViewModel.getViewType(),
            layoutViewHolderFactory = dataProvider.delegateFactory.layoutViewHolderDelegate,
            layoutViewModel = layoutViewModel::createViewHolder,
        )
        frameLayout.apply {
            // Clearing first keeps a single root view when the layout is rebuilt.
            removeAllViews()
            addView(viewHolder.setFullWidth().itemView)
        }
        // The holder binds the model before the model binds the holder.
        viewHolder.bind(layoutViewModel, 0)
        layoutViewModel.onBindViewHolder(viewHolder, 0)
        NodeLogger.d("RootNodeInitObserver", "<- end ${layoutViewModel.javaClass.simpleName}")
    }
}
