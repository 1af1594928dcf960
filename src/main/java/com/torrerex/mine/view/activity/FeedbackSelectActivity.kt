/*
 * Lists two fixed feedback entries, each a FeedbackModel holding a URL and a label, in a single
 * unpaged list. The converter turns each model into a FeedbackCardItem.
 */
package com.torrerex.mine.view.activity

import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityFeedbackBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page.model.PageModel
import feedback.FeedbackCardItem
import feedback.FeedbackModel
import network.ResponseResult
import page.toPageModel

@Route(path = "/mine/go/feedback/select")
class FeedbackSelectActivity : BaseActivityV2<ActivityFeedbackBinding>() {
    override fun getHeadTitle() = "反馈"

    /**
     * Any item that is not a FeedbackModel maps to null.
     */
    private val itemConverter = ModelAdapter<Any, FeedbackCardItem> {
        when (it) {
            is FeedbackModel -> FeedbackCardItem(it)
            else -> null
        }
    }

    override fun initView() {
        // Pagination is off, and the load callback binds a locally built list, so no request is
        // made.
        viewBinding.listPage.init(itemConverter, pagination = false) {
            viewBinding.listPage.bindResponse(createFeedbackSource())
        }
    }

    override fun initData() {
    }


    private fun createFeedbackSource(): ResponseResult<PageModel<Any>> {
        val models = listOf(
            FeedbackModel("https://support.qq.com/product/COMMERCIAL_PRODUCT_ID", "商业用户"),
            FeedbackModel("https://support.qq.com/product/PROPERTY_PRODUCT_ID", "物业用户")
        )
        // toPageModel wraps the list in the ResponseResult<PageModel<Any>> shape that bindResponse
        // takes.
        return models.toPageModel()
    }
}
