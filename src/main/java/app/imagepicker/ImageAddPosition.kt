package app.imagepicker

/** Where the picker's add tile sits: before the first picture or after the last. */
enum class ImageAddPosition { FRONT, END }
