package app.card.text

import android.widget.TextView
import app.page.recycler.PageViewHolder2
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.card.general.text.TextModel

/**
 * A card that shows the text of its TextModel; another item shows its string form.
 */
class TextCardViewModel(builder: CardBuilder) : GenericCardViewModel<Any?>(builder) {

    override fun getLayoutId(): Int = R.layout.card_page_text

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val item = model
        viewHolder.getView<TextView>(R.id.card_text)?.text = if (item is TextModel) item.text else item?.toString()
    }
}
