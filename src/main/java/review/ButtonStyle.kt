package review

/** The review page's subpage types (SubpageData.type, the card type of its pager groups): the shop list and the self-check records. */
enum class ButtonStyle(val code: Int) {
    SHOP_LIST(1),
    SELF_RECORD(2),
}
