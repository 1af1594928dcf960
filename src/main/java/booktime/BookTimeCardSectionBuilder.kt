/*
 * Splits the cards into three adapter sections, in order: regular cards, then one placeholder
 * header when any card has the night-work type, then the night-work cards. All three are wrapped
 * in a single AdapterFactory.
 */
package booktime

import recycler.BaseRecyclerAdapter
import up.AdapterFactory

object BookTimeCardSectionBuilder {
    fun buildCardSections(cardList: List<BookTimeCard>): AdapterFactory<*> {
        val nightWorkList = cardList.filter { it.type == "night_work_time_card_type" }
        return AdapterFactory.create(
            listOf(
                BaseRecyclerAdapter<BookTimeCard, BookTimeItem> { BookTimeItem(it) }.apply {
                    cardList.filter { it.type != "night_work_time_card_type" }.map { add(it) }
                },
                BaseRecyclerAdapter<BookTimeCard, BookTimeTagItem> { BookTimeTagItem(it) }.apply {
                    // A single header entry, shown only when night-work cards exist
                    if (nightWorkList.isNotEmpty()) {
                        // The placeholder has no time, an empty type and no click handler. Two
                        // night cards still yield one header.
                        add(BookTimeCard(null, "", false, null))
                    }
                },
                BaseRecyclerAdapter<BookTimeCard, BookTimeItem> { BookTimeItem(it) }.apply {
                    nightWorkList.map { add(it) }
                }
            )
        )
    }
}
