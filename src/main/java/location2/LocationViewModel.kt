/*
 * Holds the state of a location detail screen and starts its loading. requestBasicInfos passes
 * true to loading and fetches the detail for locationId. It hands each response to
 * BasicInfoCollector, which writes loading, errorMessage and detail. locationId is read when the
 * request starts, so it must be set first; a null id is still sent. The two page helpers build the
 * query for the next page and wrap cards into a one-group page result.
 */
package location2

import android.text.TextUtils
import c3.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import device.network.DeviceApi
import kotlinx.coroutines.launch
import network.ResponseResult
import page.context.copyPageContext

class LocationViewModel : ViewModel() {

    var locationId: String? = null

    private val _locationDetail = p_2<LocationDetailModel>()
    val detail: p_2<LocationDetailModel>
        get() = _locationDetail



    private val _errorMessage = p_2<String>()
    val errorMessage: p_2<String>
        get() = _errorMessage


    private val _loading = p_2(false)
    val loading: p_2<Boolean>
        get() = _loading



    // params for the next page, or null once the last page has been reached
    fun buildPageParams(page: Int, pageSize: Int, totalPages: Int, pageContext: HashMap<String, Any?>): HashMap<String, Any?>? {
        val params = copyPageContext(pageContext)
        // Example: page 2 of 5 with pageSize 20 gives pageNum 3 and pageSize 20, while page 5 of 5
        // gives null.
        return if (page < totalPages) {
            params["pageNum"] = page + 1
            params["pageSize"] = pageSize
            params
        } else {
            null
        }
    }


    fun requestBasicInfos() {
        viewModelScope.launch {
            _loading.o(true)
            // collect suspends until the flow completes; viewModelScope cancels it when the view
            // model is cleared.
            DeviceApi.instance().getLocationDetail(LocationIdRequest(locationId)).collect(BasicInfoCollector(this@LocationViewModel))
        }
    }


    fun loadPageModel(list:List<CardModel<Any>>? = null,errorMsg:String? = null,pageContext:HashMap<String,Any?>? = null): ResponseResult<PageModel<Any>>{
        // An empty or null list returns the error when errorMsg is set, and otherwise an empty page
        // with code 200.
        if(list.isNullOrEmpty()){
            if(!TextUtils.isEmpty(errorMsg)) return ResponseResult(-1, errorMsg)
            val pageModel = PageModel<Any>(nextPageContext = pageContext as HashMap<String, Any>?)
            return  ResponseResult(200,data = pageModel)
        }

        // A non-empty list together with an errorMsg still yields code -1 and drops the cards.
        // Without an error, all cards go into a single group.
        return if(TextUtils.isEmpty(errorMsg)){
            val cardList = mutableListOf<CardModel<Any>>()
            cardList.addAll(list)
            val groupList = mutableListOf<CardGroupModel<Any>>()
            groupList.add(CardGroupModel(cards = ArrayList(cardList)))
            ResponseResult(200,data = PageModel(nextPageContext = pageContext as HashMap<String, Any>?, groups = ArrayList(groupList)))
        }else{
            ResponseResult(-1, errorMsg)
        }
    }



}
