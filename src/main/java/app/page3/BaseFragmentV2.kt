/*
 * Base fragment that builds its view binding by reflection from the subclass's generic argument
 * and returns the binding root as the fragment view. After the view is created, it runs setup in a
 * fixed order: lifecycle-owner tag, route injection, each Binder from createItems, onInitView,
 * loadData. It then watches the keyboard and clears focus when the keyboard hides. It also lazily
 * builds one loading dialog that it reuses.
 */
package app.page3

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import app.log.AppLogger
import app.mvvm.binding.Binder
import app.resource.LayoutIds
import app.resource.ResIds
import d5.b
import d5.c
import app.lifecycle.a
import y4.c_2
import z2.s_2
import java.lang.reflect.ParameterizedType

abstract class BaseFragmentV2<T : androidx.viewbinding.ViewBinding> : s_2(), ActivityFilter, PageLifecycle {

    val pageName: String = javaClass.simpleName

    private var loadingDialog: c_2? = null
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    lateinit var viewBinding: T
    private val lazyItems by lazy { createItems() }

    var isDialogShowing = false

    /**
     * The dialog is built only on the first call made while a context is attached. A null message
     * leaves the text from an earlier call in place.
     */
    fun showLoadingDialog(message: String? = null) {
        val context = context
        if (loadingDialog == null && context != null) {
            loadingDialog = c_2(context)
                .b(LayoutIds.dialog_loading)
                .b(false)
                .a(this)
        }
        if (null != message)
            loadingDialog?.c()?.findViewById<TextView>(ResIds.tv_message)?.text = message
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun c1(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = inflateBinding(container)
        return viewBinding.root
    }

    /**
     * The Binders run before onInitView, so they are already set up when the page's own setup
     * runs. Because lazyItems is computed once per fragment instance, a recreated view calls
     * initView and initData again on the same Binder objects.
     */
    override fun s1(view: View, savedInstanceState: Bundle?) {
        super.s1(view, savedInstanceState)

        viewBinding.root.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, E0())
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)

        AppLogger.i(pageName, "*****************onViewCreated*****************")

        lazyItems.forEach {
            it.initView()
            it.initData()
        }

        onInitView()
        loadData()

        keyboardListener = activity?.addKeyboardListener { visible, _ ->
            if (!visible)
                viewBinding.root.clearFocus()
        }
    }

    /**
     * Removes the keyboard listener before super so it does not outlive the view.
     */
    override fun e1() {
        keyboardListener?.let {
            activity?.removeKeyboardListener(it)
        }
        keyboardListener = null
        super.e1()
    }

    open fun createItems() : List<Binder> = emptyList()

    override fun shouldIntercept(activity: Activity) = false

    @Suppress("UNCHECKED_CAST")
    fun inflateBinding(container: ViewGroup?): T {
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
            .let { (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, j0(), container, false) as T
            }
    }
}
