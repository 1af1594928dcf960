package viewmodel

import androidx.lifecycle.ViewModel
import observable.ObservableValue
import zalrovik.ButtonState
import zalrovik.TabPagerState

/** What the tab pager detail layout (activity_zalro_vik) shows: the page title, the header and the footer. */
open class TabPagerDetailViewModel : ViewModel() {
    val title = ObservableValue<String>()
    val tabState = TabPagerState()
    val buttonState = ButtonState()
}
