/*
 * A tip card whose layout and click depend on the tip item's style. Style 2 picks the second
 * layout. Clicking a style 1 card opens the urge screen and passes the tab list read from the
 * card's extra info.
 */
package app.todo

import android.view.View
import app.core.BaseItem
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.todo.model.TodoTipsItemModel
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.google.gson.reflect.TypeToken
import json.GsonProvider

class TodoTipsCard(
    model: TodoCardModel
) : BaseItem<TodoCardModel>(model) {

    override fun getLayoutId(): Int =
        if (tipsItem?.style == 2) ResourceIds.card_todo_tips_style_two else ResourceIds.card_todo_tips

    private val tipsItem = model.item as? TodoTipsItemModel

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        holder.setText(ViewIds.tv_tip_text, tipsItem?.tipText)
        holder.itemView.setOnClickListener { onClick(it) }
    }

    fun onClick(v: View) {
        val style = tipsItem?.style
        // 点击立即催办
        if (style == 1) {
            // 设置 todo 列表中显示的 tab
            val typeKey = "listQueryType"
            // The raw value is written to JSON and parsed back as a typed tab list; a missing key
            // leaves it null.
            val queryType = model.extraInfo?.get(typeKey)?.let {
                GsonProvider.GSON.fromJson<ArrayList<TodoTabModel>>(
                    GsonProvider.GSON.toJson(it), TodoTabListType().type
                )
            }
            ARouter.getInstance().build("/todo/go/urge")
                .withSerializable(typeKey, queryType)
                .navigation()
        }
    }

    /**
     * Keeps the generic list type at runtime so Gson can parse into it.
     */
    class TodoTabListType : TypeToken<ArrayList<TodoTabModel>>()
}
