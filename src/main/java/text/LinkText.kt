package text

import android.widget.TextView
import text.util.setLinkTextOrDash as setLinks

/** text.util's link text under the package the device pages import. */
fun TextView.setLinkTextOrDash(html: CharSequence?) = setLinks(html)
