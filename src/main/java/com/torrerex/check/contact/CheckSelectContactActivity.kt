/*
 * Shows a searchable, paged list of contacts that the user picks from, configured by route extras
 * that fill the @Autowired fields. initData hands the pre-selected contacts and the max count to
 * CheckSelectContactViewModel, then seeds pageView's pageContext with the first query. Each page
 * load goes through viewModel.queryContacts, and each item becomes a CheckContactCardViewModel.
 * Check changes go back to viewModel.onCheckChanged, and the initial checked state comes from
 * viewModel.hasSelected, so selection lives in the view model rather than in the cards.
 */
package com.torrerex.check.contact

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityCheckSelectContactBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.blankj.utilcode.util.KeyboardUtils
import adapter.ModelFactory
import flow.collectIn
import logging.Logger
import model.ContactInfo
import request.createParams
import request.otherTypeListMap
import result.Resource
import viewmodel.CheckContactCardViewModel
import viewmodel.CheckSelectContactViewModel

@Route(path = "/sale/check/select/contact")
class CheckSelectContactActivity : BaseActivityV2<ActivityCheckSelectContactBinding>() {

    /**
     * Pre-selected contacts. They go to the view model as its selection and are also sent as
     * selectedUserList, but only on queries without a keyword.
     */
    @JvmField
    @Autowired(name = "contactListInfo")
    var contactList:ArrayList<ContactInfo>? = null

    @JvmField
    @Autowired(name = "contactListMultiSelectable")
    var multiSelectable:Boolean = false

    /**
     * Used when the caller passes no maxCount; handed to viewModel.setMaxCount in initData.
     */
    @JvmField
    @Autowired(name = "maxCount")
    var maxCount:Int = 10

    @JvmField
    @Autowired(name = "shopId")
    var shopId: String? = ""

    /**
     * Sent as the "type" parameter on every query built by buildQueryParams.
     */
    @JvmField
    @Autowired(name = "check_select_contact_page_type")
    var pageType: Int = 1

    private val viewModel: CheckSelectContactViewModel by viewModels()

    override fun getPageTitle(): String {
        return "选择现场稽核人"
    }

    override fun initView() {
        viewBinding.apply {
            setViewModel(this@CheckSelectContactActivity.viewModel)
            setLifecycleOwner(this@CheckSelectContactActivity)
            // Only the IME search action is consumed (returns true); it rebuilds all params from
            // the typed text and refreshes the list.
            etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this@CheckSelectContactActivity)
                    pageView.refresh(buildQueryParams(view.text.toString()))
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            })
            pageView.run {
                setEmptyTips("暂无相关人员")
                // The loader gets the page context map and collects results in lifecycleScope, so
                // collection is tied to this activity's lifecycle.
                setup(cardAdapter, loader = {
                    Logger.log("ContactSearch", "pageContext: ${it}")
                    this@CheckSelectContactActivity.viewModel.queryContacts(it).collectIn(
                        this@CheckSelectContactActivity.lifecycleScope,
                    ) { list ->
                        if (list.isSuccess){
                            // On success the response's items become the page list; a null
                            // response maps to null items.
                            pageView.handleResult(list.otherTypeListMap { response -> response?.items })
                        }else{
                            // On failure, data and message are passed through unchanged so
                            // pageView still gets the result.
                            pageView.handleResult(Resource(list.data, list.message))
                        }

                    }
                })
            }
        }
    }

    /**
     * The lambda runs per item, so it reads multiSelectable and viewModel at bind time, after
     * route injection, not at construction.
     */
    private val cardAdapter = ModelFactory<Any, CheckContactCardViewModel>(
        viewModelFactory = {
            Logger.log("CheckSelect",it.toString())
            val model = it as ContactInfo
            CheckContactCardViewModel(
                model,
                multiSelectable,
                viewModel::onCheckChanged
            ).apply {
                // Seeding from the view model keeps a card's checked state when it is rebuilt,
                // e.g. after a new search.
                val selected = viewModel.hasSelected(model)
                Logger.log("CheckSelect","viewModel.hasSelected(model) $selected" )
                setSelected(selected)
            }
        }
    )
    /**
     * Max count and pre-selection must be set before the first query params are built.
     */
    override fun initData() {
        Logger.log("CheckSelect","preSelected: $contactList" )
        viewModel.setMaxCount(maxCount)
        viewModel.setPreSelected(contactList)

        viewBinding.pageView.pageContext.putAll(buildQueryParams())
    }

    /**
     * Example: keyword "li" gives searchKey="li" with no selectedUserList, while keyword "" sets
     * searchKey="" and still adds selectedUserList.
     */
    fun buildQueryParams(keyword:String? = null):HashMap<String, Any?>{
        val pageContext: HashMap<String, Any?> = createParams()
        if (keyword != null) {
            pageContext["searchKey"] = keyword
        }
        pageContext["type"] = pageType
        // Null shopId or projectNo is sent as an empty string, never null.
        pageContext["shopId"] = shopId ?: ""
        pageContext["projectNo"] = viewModel.projectNo ?: ""

        // 未搜索时带上预选人员
        if (keyword.isNullOrEmpty()){
            contactList?.let { pageContext["selectedUserList"] = it }

        }
        return pageContext
    }

}
