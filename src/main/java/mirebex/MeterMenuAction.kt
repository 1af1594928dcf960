package mirebex

import res.ViewIds

/**
 * The actions of a meter's "more" menu (meter_pop_menu): the code the server lists in the button's moreOptions, the
 * menu item, the page it opens with the meter, and the action target that page gets (1, back to the well's reading).
 */
enum class MeterMenuAction(val type: Int, val menuId: Int, val path: String, val readingType: Int = 1) {
    RESOURCE(1, ViewIds.itemResource, "/meter/detail/ratioUpdate"),
    DETAIL(2, ViewIds.itemDetail, "/meter/detail"),
    ZERO(3, ViewIds.itemZero, "/meter/detail/zero"),
    REPLACE(4, ViewIds.itemReplace, "/meter/detail/exchange");

    companion object {
        fun fromType(type: Int): MeterMenuAction? = values().firstOrNull { it.type == type }
    }
}
