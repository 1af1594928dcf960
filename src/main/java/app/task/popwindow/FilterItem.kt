package app.task.popwindow

/** The filter window's condition group (title, type, options, single choice, selection), as the list pages name it. */
typealias FilterItem = FilterConditionalItem
