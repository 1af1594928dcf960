package detail

import app.menu.button.ButtonBean
import app.subpage.SubpageData
import com.belberio.lib.page2.model.PageModel

/** A rectification order's detail as its page shows it: the subtitle page, the subpages and the buttons. */
class ImproveDetailModel(
    val id: String?,
    val title: String?,
    val improveTitle: String?,
    val isUrgent: Boolean,
    val status: Int,
    val statusDesc: String?,
    private val subtitlePage: PageModel?,
    private val subpages: List<SubpageData?>?,
    private val buttons: List<ButtonBean?>?,
) {
    fun getPageInfo(): PageModel? = subtitlePage

    fun getGroups(): List<SubpageData>? = subpages?.filterNotNull()

    fun getButtons(): List<ButtonBean>? = buttons?.filterNotNull()
}
