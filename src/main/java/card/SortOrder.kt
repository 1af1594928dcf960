package card

/** The order a sortable title sorts its list in, by the name the page's order info uses. */
enum class SortOrder(val value: String) {
    NONE("none"), ASCENDING("asc"), DESCENDING("desc")
}
