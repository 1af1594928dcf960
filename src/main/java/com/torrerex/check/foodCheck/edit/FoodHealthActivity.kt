/*
 * Lists the health-card status of each employee passed in through the employees extra. initView
 * stops with a snackbar when that list is missing or empty. Otherwise it binds a page data source
 * that wraps every employee in a group, and HealthCardFactory turns each group into a card that
 * HealthCardRenderer draws. It then loads the page and attaches spacing.
 */
package com.torrerex.check.foodCheck.edit

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityFoodHealthBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import app.selravo.FoodStepOneData
import app.page.bindDataSource
import app.page.createPageProvider
import app.page.util.dpToPx
import page.core.load
import ui.snackbar.showSnackBar
import ui.spacing.SpacingDecoration

@Route(path = "/food/check/edit/health")
class FoodHealthActivity : BaseActivityV2<ActivityFoodHealthBinding>() {
    @JvmField
    @Autowired(name = "employees")
    var employees: ArrayList<FoodStepOneData.EmployeeData>? = null

    override fun initData() {

    }

    override fun getHeadTitle(): String = "店内人员健康证情况"

    override fun initView() {
        // Returning here leaves the page unbound, so nothing is loaded and no spacing decoration
        // is added.
        if (employees.isNullOrEmpty()) {
            viewBinding.root.showSnackBar(message = "店内暂未添加人员，无法查看健康证")
            return
        }
        val provider = createPageProvider(HealthCardFactory)
        viewBinding.page.bindDataSource(provider) { callback ->
            val groups = (employees ?: emptyList()).map { GroupModel.createGroup(0, it) }
            callback.succeed(PageModel(groups = groups))
        }.load()

        // Sizes are converted from dp to pixels and truncated with toInt. The 8dp and 10dp values
        // go to addVerticalEdges, and 12dp is used for both start and end padding.
        8f.dpToPx().let { margin ->
            10f.dpToPx().let { space ->
                12f.dpToPx().let { padding ->
                    SpacingDecoration.builder()
                        .addVerticalEdges(margin.toInt(), space.toInt())
                        .addStartEnd(padding.toInt(), padding.toInt())
                        .attachTo(viewBinding.page)
                }
            }
        }
    }
}
