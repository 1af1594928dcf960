package app.menu.button

/** One line of styled texts. */
data class InfoGroup(val texts: List<TextContent>)
