/*
 * Renders one year card. Each DateItemModel becomes a CheckDateItem that shares this card's
 * DateSelect and onSelect, laid out six per row. The header shows the year from the first item.
 * Once bound, the placeholder's measured height goes to onCardBind.
 */
package app.datecheck

import androidx.recyclerview.widget.GridLayoutManager
import app.core.BaseBindingCard
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.CardDatePickerBinding
import up.b_2
import vp.c_2

class YearCardItem(
    data: DateModel,
    val onCardBind: (height: Int) -> Unit,
    val onSelect: (item: DateItemModel) -> Unit
) :
    BaseBindingCard<DateModel, CardDatePickerBinding>(data) {

    /*全部卡片数据的适配器*/
    private val itemCreator = c_2<DateItemModel, CheckDateItem> {
        CheckDateItem(it, this.data.selected, onSelect)
    }

    init {
        data.items.map { itemCreator.l(it) }
    }

    private val adapter = b_2.w.g(listOf(itemCreator))

    override fun bind(binding: CardDatePickerBinding, payloads: List<Any>) {
        binding.dateList.layoutManager = GridLayoutManager(Utils.getApp(), 6)
        binding.dateList.adapter = adapter

        //设置标题
        val date = data.items.first().monthItem.monthSnapshot()
        // Only the year is shown; an empty items list makes first() above throw.
        val headerText = "${date.year}年"

        binding.dateHeader.text = headerText

        // Posted so the height is read after this bind returns, once the view can have been
        // measured.
        binding.root.post {
            onCardBind(binding.placeHolder.measuredHeight)
        }
    }

    /**
     * 通知适配器刷新全部数据
     * **/
    fun refresh() {
        adapter.b()
    }
}
