package core

import android.text.Spannable
import app.core.bold as boldSpan

/** [text] in bold (app.core's span), as the detail cards call it. */
fun bold(text: Spannable): Spannable = text.boldSpan()
