/*
 * Shows nine tag cards in a three-column grid that the user reorders by dragging in any direction.
 * The RecyclerView is built in code, its typed adapter is wrapped through AdapterFactory and
 * filled, and then an ItemTouchHelper is attached whose callback moves items within that same
 * adapter.
 */
package com.belberio.lib.common.demo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import card.DragTagCard
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.menu.model.NodeModel
import com.blankj.utilcode.util.ScreenUtils
import recycler.BaseRecyclerAdapter
import com.mikepenz.fastadapter.drag.SimpleDragCallback
import up.AdapterFactory
import widget.ItemMoveHandler

/** The drag demo (/common/go/demo/draft_drop): tag cards in a three-column grid, moved by dragging. */
@Route(path = "/common/go/demo/draft_drop")
class DragAndDropDemoActivity : AppCompatActivity() {

    /**
     * Each card is given a third of the screen width to match the grid's three spans; on a
     * 1080-pixel-wide screen that is 360.
     */
    val adapter = BaseRecyclerAdapter<NodeModel, DragTagCard> { DragTagCard(it, ScreenUtils.getScreenWidth() / 3f) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = RecyclerView(this)
        setContentView(recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = AdapterFactory.create(adapter)
        (1..9).forEach { adapter.add(NodeModel("标签$it", 0)) }
        val directions = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ItemTouchHelper(SimpleDragCallback(directions, ItemMoveHandler(adapter))).attachToRecyclerView(recyclerView)
    }
}
