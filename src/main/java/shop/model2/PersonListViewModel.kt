/*
 * Backs the shop person list page. requestPersons sends the page context to the person-list API
 * and maps each response through loadPage. loadPage first pushes the three header counts into
 * LiveData, then turns the two person lists into one page of section titles, each followed by its
 * people. buildRequestParams supplies the starting page context carrying shopNo, and the click
 * handlers either route to adding a user or show a toast. buildPersonData assembles a fixed
 * six-person situation for the current shopNo.
 */
package shop.model2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.page.util.dpToPx
import app.request2.PageContextBuilders
import app.request2.TripartiteApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.page.model.PageModel
import form2.FormTitleText
import form2.TenantUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import network.ResponseResult
import page.context.createPageContext
import page.context.createParamsMap
import app.page2.PageParams.withDefaults
import toastutil.ToastUtils2

class PersonListViewModel : ViewModel() {

    /**
     * Null assignments are ignored, so once set, the shop number stays until another non-null
     * value replaces it.
     */
    var shopNo: String? = null
        set(value) {
            if (value != null) {
                field = value
            }
        }
    /**
     * buildPersonData reads this value and then increments it, so successive calls pass 5, 6, 7
     * and so on as the situation's first value.
     */
    var pageIndex = 5

    val employeeCount = MutableLiveData<SpannableString>()
    val storeCount = MutableLiveData<SpannableString>()
    val managerCount = MutableLiveData<SpannableString>()
    val showContent = MutableLiveData<Boolean>(true)


    /**
     * Puts three people into the in-shop list and three into the other-shop list, each carrying
     * the current shopNo.
     */
    private fun buildPersonData(): ShopPersonSituation {
        val shopPersonList = mutableListOf<ShopPersonInfoModel>()
        shopPersonList += ShopPersonInfoModel(
            "1",
            "https://img1.baidu.com/it/u=2587875867,850432697&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
            "李白",
            "10000000001",
            "店长",
            TenantUser.Role.SHOP_MANAGER.label,
            1,
            "person1@mail.example",
            "2030-06-30",
            salesReportAuthority = "有",
            shopNo = shopNo
        )
        shopPersonList += ShopPersonInfoModel(
            "1",
            "https://img1.baidu.com/it/u=2587875867,850432697&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
            "杜甫",
            "10000000002",
            "副店长",
            TenantUser.Role.ASSISTANT_STORE_MANAGER.label,
            1,
            "person2@mail.example",
            "2046-06-30",
            salesReportAuthority = "有",
            shopNo = shopNo
        )
        shopPersonList += ShopPersonInfoModel(
            "1",
            "https://img1.baidu.com/it/u=2587875867,850432697&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
            "苏轼",
            "10000000003",
            "店员",
            TenantUser.Role.MALL_OPERATOR.label,
            0,
            "person3@mail.example",
            "2024-02-30",
            true,
            "有",
            shopNo
        )
        val otherShopPersonList = mutableListOf<ShopPersonInfoModel>()
        otherShopPersonList += ShopPersonInfoModel(
            "1",
            "https://img1.baidu.com/it/u=2587875867,850432697&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
            "白居易",
            "10000000004",
            "管理层",
            TenantUser.Role.MANAGEMENT.label,
            1,
            "person4@mail.example",
            "2026-06-30",
            salesReportAuthority = "有",
            shopNo = shopNo
        )
        otherShopPersonList += ShopPersonInfoModel(
            "1",
            "",
            "李商隐",
            "10000000005",
            "装修负责人",
            TenantUser.Role.CONSTRUCTION_UNITDECORATOR.label,
            0,
            "person5@mail.example",
            "2025-02-30",
            true,
            "有",
            shopNo
        )
        otherShopPersonList += ShopPersonInfoModel(
            "1",
            "https://img1.baidu.com/it/u=2587875867,850432697&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
            "刘禹锡",
            "10000000006",
            "区域经理",
            TenantUser.Role.REGIONAL_MANAGER.label,
            0,
            "person6@mail.example",
            "2046-06-30",
            salesReportAuthority = "有",
            shopNo = shopNo
        )

        return ShopPersonSituation(
            pageIndex++,
            5,
            9,
            shopPersonList,
            otherShopPersonList
        )
    }

    /**
     * A null count prints as --. The number part is drawn at 20dp and the rest at 8dp: a count of
     * 12 gives "12 人", with indices 0 to 2 large and indices 2 to 4, the space and the unit,
     * small.
     */
    private fun formatCount(count: Int?): SpannableString {
        val count = count ?: "--"
        val str = "$count 人"
        val spannable = SpannableString(str)
        spannable.setSpan(
            AbsoluteSizeSpan(dpToPx(20f).toInt()),
            0,
            count.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(dpToPx(8f).toInt()),
            count.toString().length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * A null situation sets all three counts to the -- form.
     */
    private fun updateCounts(data: ShopPersonSituation?) {
        employeeCount.value = formatCount(data?.employeeCount)
        storeCount.value = formatCount(data?.headCount)
        managerCount.value = formatCount(data?.vacantCount)
    }

    fun onAnalysisClick(view : View) {
        ToastUtils2.toast("goPersonAnalysisPage")
    }


    /**
     * Each list that is non-null and non-empty adds a title with its size and then its people; a
     * null or empty list adds nothing. With three in-shop and three other people, the page holds
     * eight items: a title, three people, a title, three people.
     */
    private fun buildPageModel(data: ShopPersonSituation?): PageModel<Any> {
        val items = mutableListOf<Any>()
        data?.shopPersonList.let { list ->
            if (!list.isNullOrEmpty()) {
                items += FormTitleText(title = "店内人员（共${list.size}人）")
                items.addAll(list)
            }
        }
        data?.otherShopPersonList.let { list ->
            if (!list.isNullOrEmpty()) {
                items += FormTitleText(title = "其他店铺人员（共${list.size}人）")
                items.addAll(list)
            }
        }
        val model: PageModel<Any> = PageModel.fromCollection(items, 0)
        return model
    }

    /**
     * Adds shopNo only when it is set. The map then gets defaults applied and is placed under the
     * params key of a new page context.
     */
    fun buildRequestParams(): HashMap<String, Any> {
        val params = createParamsMap()
        shopNo?.let { params["shopNo"] = it }
        return createPageContext(
            "params" to withDefaults(params)
        )
    }

    /**
     * flatMapConcat handles responses one at a time in arrival order, so each response's counts
     * are updated before the page built from it is emitted.
     */
    fun requestPersons(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        return TripartiteApi.getInstance().fetchPersonList(
            PageContextBuilders.putPersonListParams(
                pageContext
            )
        ).flatMapConcat {
            loadPage(it)
        }
    }

    /**
     * The status code is always 0 and the message comes from the response.
     */
    private fun loadPage(response: ResponseResult<ShopPersonSituation>?): Flow<ResponseResult<PageModel<Any>>> {
        // Updates the counts as a side effect before the page is emitted. A null response gives --
        // counts and an empty page.
        updateCounts(response?.data)
        return flowOf(
            ResponseResult(
                code = 0,
                message = response?.message,
                data = buildPageModel(response?.data)
            )
        )

    }

    /**
     * Passes the current shopNo, which the setter keeps at its last non-null value.
     */
    fun onAddUserClick(view: View) {
        ARouter.getInstance().build("/tenant/add/user")
            .withString("shopNo", shopNo)
            .navigation()
    }

}
