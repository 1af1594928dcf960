/*
 * Base fragment that wraps the page's own binding in a common layout holding a status stub. The
 * subclass supplies its binding through createBinding. The status overlay is inflated from the
 * stub only when statusHolder is first used, and empty or content states are delegated to it.
 * After view creation it injects routes only for ClassifyPageView pages, then calls onInitView and
 * loadData.
 */
package app.page3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import app.ui.ClassifyPageView
import com.belberio.cpms.lib_common.databinding.LayoutBaseFragmentBinding
import com.belberio.cpms.lib_common.databinding.LayoutStatusGroupBinding
import com.belberio.lib.common.base.BaseActivity
import z2.s_2

abstract class BaseStatusFragment<T : androidx.viewbinding.ViewBinding>: s_2(), EmptyViewHost, BindingProvider<T> {

    val pageName: String = javaClass.simpleName

    lateinit var vBinding: T

    /** The page binding under the name the pages read. */
    val binding: T get() = vBinding
    private lateinit var statusLayoutStub: ViewStub

    /**
     * The first access inflates the stub, so it must come after c1 has run. Later accesses reuse
     * the same controller.
     */
    val statusHolder: StatusViewController by lazy {
        LayoutStatusGroupBinding.bind(statusLayoutStub.inflate())
            .let { StatusViewController(it, getStatusContentView()) }
    }

    /**
     * With the default null, the status controller switches only the overlay and leaves the page
     * view visible.
     */
    open fun getStatusContentView(): View? = null

    override fun c1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutBinding = LayoutBaseFragmentBinding.inflate(inflater)
        statusLayoutStub = layoutBinding.statusLayoutStub
        vBinding = createBinding(inflater, container)
        // Index 0 puts the page view beneath the status stub. The -1 values make it fill the frame
        // in both directions.
        layoutBinding.root.addView(vBinding.root, 0, FrameLayout.LayoutParams(-1, -1))
        return layoutBinding.root
    }

    override fun showEmptyView(title: String?,details: String?, btn: String?, icon: Int?, listener: View.OnClickListener?) {
        statusHolder.showEmptyView(title, details, btn, icon, listener)
    }

    override fun s1(view: View, savedInstanceState: Bundle?) {
        super.s1(view, savedInstanceState)
        (this as? ClassifyPageView)?.let {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(it)
        }
        onInitView()
        loadData()
    }

    /**
     * 隐藏loading dialog
     */
    fun popBackStack() {
        (activity as? BaseActivity)?.dismissLoadingDialog()
    }

    open fun showContent() {
        statusHolder.showContent()
    }

    /**
     * 显示loading dialog
     */
    fun showDefaultDialog() {
        (activity as? BaseActivity)?.showDefaultDialog()
    }
}
