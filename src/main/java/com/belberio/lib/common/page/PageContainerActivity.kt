/*
 * Shows a PageContainerFragment under a data-bound toolbar, with the title taken from the route
 * argument. The activity's intent extras become the fragment's arguments, so route parameters
 * reach the fragment's injected fields. The root view and toolbar are handed to PageHost and
 * ToolbarProvider callers.
 */
package com.belberio.lib.common.page

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityPageContainerBinding
import com.belberio.lib.common.base.BaseActivity
import app.page3.PageHost
import app.ui.ToolbarProvider
import ids.ViewIds

@Route(path = "/page/go/activity")
class PageContainerActivity : BaseActivity(), PageHost, ToolbarProvider {

    @Autowired(name = "pageTitle")
    @JvmField
    var pageTitle: String = ""

    /**
     * Inflated on first use; the lifecycle owner lets LiveData expressions in the layout update.
     */
    val viewBinding by lazy {
        ActivityPageContainerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PageContainerActivity
        }
    }

    override fun initData() {
        viewBinding.setAppTitle(pageTitle)
        viewBinding.executePendingBindings()
        title = pageTitle // the support action bar over the toolbar shows the page's title, not the app's name

        // The fourth argument is the fragment tag, so the fragment can be found again by the page
        // title.
        supportFragmentManager.commit {
            replace(
                ViewIds.fragment_container,
                PageContainerFragment::class.java,
                intent.extras,  // extras 参数可以帮助 AutoWired 注解生效
                pageTitle
            )
        }
    }

    override fun bindObservers() {
    }

    override fun getPageRoot(): View {
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }
}
