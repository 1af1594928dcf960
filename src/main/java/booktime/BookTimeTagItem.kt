/*
 * A card for view type 2 that reuses BookTimeCard data, but its bindView sets nothing, so the
 * inflated tag layout shows as designed.
 */
package booktime

import app.core.BaseBindingCard
import com.belberio.cpms.lib_common.databinding.LayoutBookTimeTagBinding

class BookTimeTagItem(data: BookTimeCard) :
    BaseBindingCard<BookTimeCard, LayoutBookTimeTagBinding>(data) {

    override val type: Int
        get() = 2

    override fun bindView(
        binding: LayoutBookTimeTagBinding,
        payloads: List<Any>,
    ) {
    }
}
