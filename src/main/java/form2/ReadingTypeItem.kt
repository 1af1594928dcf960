package form2

/** The kind of an attached file, by its extension. */
enum class ReadingTypeItem {
    PDF, WORD, EXCEL, PPT, PICTURE, OTHER
}
