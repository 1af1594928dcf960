package detail

import app.menu.button.ButtonBean
import app.subpage.SubpageData
import com.belberio.lib.page2.model.PageModel

/**
 * A self-inspection's detail as its page shows it: the summary as the page under the title, the sections as the
 * tabbed groups, and the buttons.
 */
class DetailItem(
    val id: String?,
    val title: String?,
    val desc: String?,
    val urgent: Boolean,
    val status: Int,
    val statusDesc: String?,
    summary: PageModel?,
    page: List<SubpageData>?,
    val buttons: List<ButtonBean>?,
) {
    val page: PageModel? = summary
    val groups: List<SubpageData>? = page
}
