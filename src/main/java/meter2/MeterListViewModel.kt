/*
 * Holds the meter list screen's filter state: three popup menus for time, type and space, plus
 * base filters supplied by the host. These are merged into one page context, published through
 * filterLiveData whenever a menu is confirmed or setFilters is called. The space menu is filled
 * asynchronously from the building request, while the other two come from fixed trees. Page
 * requests pass through request, which also updates totalInfo from each response.
 */
package meter2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.window.PopupHelper
import app.menu2.TopMenuWindow
import util.dpToPx
import app.util.collect
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import page.context.createPageContext

class MeterListViewModel : ViewModel() {
    private val meterFactory = MeterListDataSource()
    val totalInfo = MutableLiveData("")

    /**
     * Replaced as a whole by setFilters; lowest priority when merged in applyFilters.
     */
    private val baseFilters = HashMap<String, Any>()

    val timeMenu = PopupHelper.build {
        it.applyRootModel(meterFactory.buildTimeNode())
    }

    val typeMenu = PopupHelper.build {
        it.applyRootModel(meterFactory.buildTypeNode())
    }

    val spaceMenu = PopupHelper.build {
        it.name = "全部空间"
        loadSpaceMenu()
    }

    val filterLiveData = MutableLiveData<HashMap<String, Any>>()

    fun applyFilters() {
        val time = timeMenu.extras
        val type = typeMenu.extras
        val space = spaceMenu.extras

        // Map plus gives later maps priority: space beats type, type beats time, and any menu
        // beats baseFilters, so if baseFilters and the time menu both hold meterTime, the time
        // menu's value wins.
        val filters = baseFilters + time + type + space
        // A fresh context per call hands observers a new map each time; merged keys overwrite
        // same-named keys it starts with.
        val filtered = createPageContext()
        filtered.putAll(filters)
        filterLiveData.value = filtered
    }

    fun showSpaceMenu(view: View) {
        // Reloads only while the menu has no children; once filled, the same tree is reused.
        if (spaceMenu.dataProvider.hasNoChildren) {
            loadSpaceMenu()
        }
        spaceMenu.createTopPopup(view.context).showAt(view) { menuPop ->
            menuPop.addResetButton()
            menuPop.addConfirmButton()
            menuPop.resultListener = {
                applyFilters()
            }
        }
    }

    fun showTimeMenu(view: View) {
        TopMenuWindow(view.context).apply {
            // 8dp top gap, 260dp tall, full width; the type menu below uses 240dp and no margin.
            setMargins(0, 8f.dpToPx.toInt(), 0, 0)
            setHeight(260f.dpToPx.toInt())
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

        }.let { wm ->
            timeMenu.showPopup(wm).showAt(view) {
                it.addResetButton()
                it.addConfirmButton()
                it.resultListener = {
                    applyFilters()
                }
            }
        }
    }

    fun showTypeMenu(view: View) {
        TopMenuWindow(view.context).apply {
            setHeight(240f.dpToPx.toInt())
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

        }.let { wm ->
            typeMenu.showPopup(wm).showAt(view) {
                it.addResetButton()
                it.addConfirmButton()
                it.resultListener = {
                    applyFilters()
                }
            }
        }
    }

    fun request(pageContext: HashMap<String, Any>): Flow<ResponseResult<PageModel<MeterWellModel>>> = meterFactory
        .requestPage(pageContext).onEach {
            // Runs per emission as the caller collects; a response without a totalInfo entry sets
            // null, not an empty string. Setting value is allowed only on the main thread.
            totalInfo.value = it.data?.extraInfo?.get("totalInfo")?.toString()
        }

    fun loadSpaceMenu() {
        // Collected in viewModelScope, so the request stops when the view model is cleared; on the
        // main loop's next turn, as the first call comes while spaceMenu is still being built.
        meterFactory.requestBuilding().collect(viewModelScope + Dispatchers.Main) {
            spaceMenu.dataProvider.bindModel(it)
        }
    }

    fun getShortcutNode() = meterFactory.buildShortcutNode()

    fun setFilters(filters: HashMap<String, Any>?) {
        // A null argument just clears the base filters; the merged context is republished either
        // way.
        baseFilters.clear()
        if (filters != null) {
            baseFilters.putAll(filters)
        }
        applyFilters()
    }
}
