/*
 * Builds a page data provider that maps FormContact models to CheckerCardViewModel and returns
 * null for any other model.
 */
package app.check

import app.page.createPageProvider
import com.torrerex.check.checker.CheckerCardViewModel
import form2.FormContact
import page.core.PageDataProvider

fun createCheckModel(): PageDataProvider = createPageProvider {
    when (it.model) {
        is FormContact -> CheckerCardViewModel(it)
        else -> null
    }
}
