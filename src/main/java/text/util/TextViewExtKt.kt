/*
 * Extension helpers that show or hide a TextView, or show a dash, depending on whether the text is
 * blank. Other helpers render HTML-style link text through HtmlLinkText, apply color or drawable
 * resources using the app context, and build small HTML snippets for those views.
 */
package text.util

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.text.link.HtmlLinkText
import app.text.link.UrlProcessor
import com.blankj.utilcode.util.Utils

fun TextView.setLinkTextOrGone(
  html: CharSequence?
) {
  // Blank text hides the view; other text sets it back to VISIBLE, so a reused view is shown again.
  if (html.isNullOrBlank()) {
    visibility = View.GONE
  } else {
    visibility = View.VISIBLE
    movementMethod = LinkMovementMethod.getInstance()
    HtmlLinkText.FACTORY.from(html.toString())
      .linkify(this)
  }
}

fun TextView.setTextOrGone(
  text: CharSequence?
) {
  if (text.isNullOrBlank()) {
    visibility = View.GONE
  } else {
    // The text is assigned before the view is made visible, and blank input leaves the old text in
    // place.
    this.text = text
    this.visibility = View.VISIBLE
  }
}

fun TextView.setVisibleIfNotEmpty(text: CharSequence?) {
  // Changes only visibility, never the text.
  visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun TextView.setLinkTextWithAction(
  html: CharSequence?, action: (url: String) -> Boolean
) {
  // Non-blank input does not set VISIBLE here, so a view hidden by an earlier blank call stays
  // GONE.
  if (html.isNullOrBlank()) {
    visibility = View.GONE
  } else {
    movementMethod = LinkMovementMethod.getInstance()
    HtmlLinkText.FACTORY.from(html.toString())
      .setProcessor(object : UrlProcessor {
        override fun handleUrl(url: String): Boolean {
          // The Boolean from the action is passed back as handleUrl's result.
          return action(url)
        }
      })
      .linkify(this)
  }
}

fun View.setBackgroundColorRes(
  textColor: Int?
) {
  if (textColor != null) {
    // The resource id is loaded as a drawable and set as the background; a null id leaves the
    // background unchanged.
    val color = ContextCompat.getDrawable(Utils.getApp(), textColor)
    background = color
  }
}

fun TextView.setTextColorRes(
  textColor: Int?
) {
  if (textColor != null) {
    val color = ContextCompat.getColor(Utils.getApp(), textColor)
    setTextColor(color)
  }
}

fun buildTelLink(tel: String?, text: String?): CharSequence? {
  // Only the text is checked for blank, and tel is inserted as given: "123" with "Call" gives <a
  // href=tel:123>Call</a>.
  return if (text.isNullOrBlank())
    null
  else
    "<a href=tel:${tel}>${text}</a>"
}

fun buildColoredText(text: String?, color: String?): String? {
  return if (text.isNullOrBlank() || color.isNullOrBlank()) null else {
    // Adds a missing hash, so "FF0000" becomes "#FF0000", while "#FF0000" is kept as is.
    val prefix = if (color.startsWith("#")) "" else "#"
    "<font color=\"$prefix$color\">${text}</font>"
  }
}

fun TextView.setTextOrDash(text: CharSequence?) {
  this.text = if (text.isNullOrBlank()) "--" else text
}

fun TextView.setLinkTextOrDash(
  html: CharSequence?
) {
  if (html.isNullOrBlank()) {
    // The dash replaces the text, but the movement method from any earlier link call stays set.
    text = "--"
  } else {
    movementMethod = LinkMovementMethod.getInstance()
    HtmlLinkText.FACTORY.from(html.toString())
      .linkify(this)
  }
}
