package display

/** dp to px, as app.page.util converts it. */
fun Float.dpToPx(): Float = app.page.util.dpToPx(this)
