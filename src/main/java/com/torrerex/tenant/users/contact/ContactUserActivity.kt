/*
 * Lists the routed infos users as cards, or shows an empty tip instead. loadData wraps each
 * UserRole in its own group via GroupModel.createGroup(0, it) and sets all the groups as one page
 * on the page provider. It then binds that provider to the page view.
 */
package com.torrerex.tenant.users.contact

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityContactUserListBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import tenant.contact.ContactUserCard
import form2.UserRole
import app.page.bindDataProvider
import app.page.createPageProvider
import tips.EmptyTips

@Route(path = "/tenant/handler/user/list")
class ContactUserActivity:BaseActivityV2<ActivityContactUserListBinding>() {
    override fun getHeadTitle(): String = "当前处理人"

    @Autowired(name = "infos")
    @JvmField
    var infos:ArrayList<UserRole>? = null

    private val pageController = createPageProvider { ContactUserCard(it) }

    override fun onInitView() {}

    override fun loadData() {
        // Null or empty infos stop here, so no page is set or bound.
        if (infos.isNullOrEmpty()){
            EmptyTips.show(viewBinding.root, "暂无处理人")
            return
        }
        val cards = infos?.map {
            GroupModel.createGroup(0, it)
        }?: emptyList()
        pageController.setPage(PageModel(groups = cards))
        viewBinding.page.bindDataProvider(pageController)
    }
}
