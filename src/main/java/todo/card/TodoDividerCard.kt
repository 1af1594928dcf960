/*
 * Builds a divider row in code instead of inflating its layout id. The row is a full-width View
 * whose height and start and end margins come from dimension resources, with the divider colour as
 * its background.
 */
package todo.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.core.BaseItem
import app.resource.ColorRes
import app.resource.DimenRes
import app.task.resources.ResourceIds
import com.belberio.cpms.task.todo.card.item.TodoDividerCardModel

class TodoDividerCard(model: TodoDividerCardModel = TodoDividerCardModel(true)) :
    BaseItem<TodoDividerCardModel>(model) {

    override fun getLayoutId(): Int = ResourceIds.cardTodoDivider

    override fun createView(ctx: Context, group: ViewGroup?): View {
        return View(ctx).apply {
            val height = ctx.resources.getDimension(DimenRes.dividerHeight).toInt()
            // Dimensions are cut down to whole pixels, and coerceAtLeast(1) keeps the divider
            // visible. For example, a 0.5 px height would truncate to 0 but is drawn as 1.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.coerceAtLeast(1)).apply {
                marginStart = ctx.resources.getDimension(DimenRes.dividerMarginStart).toInt()
                marginEnd = ctx.resources.getDimension(DimenRes.dividerMarginEnd).toInt()
            }

            setBackgroundResource(ColorRes.dividerColor)
        }
    }
}
