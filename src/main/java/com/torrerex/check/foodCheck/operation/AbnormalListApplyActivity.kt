/*
 * Shows a paged list of abnormal items for a task item or application. onInitView puts default
 * page params into the page context, plus whichever of the taskItemId and applicationId extras are
 * present. initView hides the footer and top tip. It then gives the page a loader that queries the
 * abnormal item list with the map the page supplies and binds each response in the lifecycle
 * scope.
 */
package com.torrerex.check.foodCheck.operation

import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityFoodCheckAbnomalListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.selravo.SelraVoApi
import app.page2.PageParams
import app.util.collect
import foodcheck.abnormal.AbnormalItemViewModel
import com.mikepenz.fastadapter.adapters.ModelAdapter

@Route(path = "/food/check/abnormal/list")
class AbnormalListApplyActivity : BaseActivityV2<ActivityFoodCheckAbnomalListBinding>() {
    @JvmField
    @Autowired(name = "taskItemId")
    var taskItemId: String? = null

    @JvmField
    @Autowired(name = "applicationId")
    var applicationId: String? = null

    /**
     * Items are turned into view models by ApplyModelFactory, so anything that is not an
     * AbnormalInfoModel maps to null.
     */
    private val modelMapper = ModelAdapter<Any, AbnormalItemViewModel>(ApplyModelFactory)
    override fun onInitView() {
        viewBinding.page.pageContext.putAll(
            PageParams.withDefaults().apply {
                // Null extras are skipped rather than stored as null values.
                taskItemId?.let { id ->
                    put("taskItemId", id)
                }
                applicationId?.let { id ->
                    put("applicationId", id)
                }
            }
        )
    }

    override fun initView() {
        viewBinding.footer.isGone = true
        viewBinding.topTip.isGone = true
        viewBinding.page.init(modelMapper) {
            fetchList(it).collect(lifecycleScope) { response ->
                viewBinding.page.bindResponseDefault(response)
            }
        }
    }

    private fun fetchList(ext: HashMap<String, Any?>) = SelraVoApi.create().queryAbnormalItemList(ext)

    override fun getHeadTitle(): String = "异常项"
}
