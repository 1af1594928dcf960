package text

import android.widget.TextView
import text.util.setLinkTextOrDash as setLinks
import text.util.setTextOrDash as setDash

/** text.util's link text under the package the device pages import. */
fun TextView.setLinkTextOrDash(html: CharSequence?) = setLinks(html)

/** text.util's dash fallback under the same package. */
fun TextView.setTextOrDash(text: CharSequence?) = setDash(text)
