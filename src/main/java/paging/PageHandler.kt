package paging

import androidx.lifecycle.ViewModel
import page.PageContainerViewModel

/** The activity's view model that drives the page container lists it is bound to, by key. */
open class PageHandler : ViewModel() {
    protected val pages = HashMap<String?, PageContainerViewModel>()

    open fun bind(key: String?, viewModel: PageContainerViewModel) {
        pages[key] = viewModel
    }
}
