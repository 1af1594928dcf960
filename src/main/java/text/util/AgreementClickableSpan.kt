/*
 * A clickable text span that opens the privacy or service page, chosen by its type, when tapped,
 * then runs an optional callback. It draws the linked text bold, sans-serif and without underline
 * in a fixed color.
 */
package text.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.router.UrlSchemeRouter

class AgreementClickableSpan(
  val type: AgreementType = AgreementType.CPMS_PRIVACY,
  private val callback: (() -> Unit)? = null
) : ClickableSpan() {

  override fun onClick(widget: View) {
    when (type) {
      AgreementType.CPMS_PRIVACY -> {
        UrlSchemeRouter.buildUrl("h5/privacy").start()
      }
      AgreementType.CPMS_USERAGREEMENT -> {
        UrlSchemeRouter.buildUrl("h5/service").start()
      }
    }
    // Runs after the route starts, whichever of the two types the span has.
    callback?.invoke()
  }

  override fun updateDrawState(ds: TextPaint) {
    // The base call applies the default link style first, so the color and underline set below
    // override it.
    super.updateDrawState(ds)
    ds.run {
      color = Color.parseColor("#DE000000")
      typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
      isUnderlineText = false
    }
  }
}
