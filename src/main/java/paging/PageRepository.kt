package paging

import androidx.lifecycle.ViewModel
import page.base.LoadMorePage

/** The rows and page position of one list, kept by the activity under the list's key. */
class PageData {
    val items = ArrayList<Any?>()
    val page = LoadMorePage()
    val count: Int get() = items.size
}

/** The activity's lists by key, so a list outlives its fragment. */
class PageRepository : ViewModel() {
    private val pages = HashMap<String?, PageData>()

    operator fun get(key: String?): PageData = pages.getOrPut(key) { PageData() }
}
