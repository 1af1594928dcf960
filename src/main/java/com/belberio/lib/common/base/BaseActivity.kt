package com.belberio.lib.common.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.activityCallbackMap
import app.dialog3.LoadingDialogHelper
import app.page3.EmptyViewHost
import app.page3.PageLifecycle
import app.page3.StatusViewController
import app.text.link.HtmlLinkText
import app.text.link.UrlProcessor
import app.ui.ToolbarProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutStatusGroupBinding
import logging.AppLogger
import permission.PermissionHost
import permission.PermissionRequest
import ui.Page3Host

/**
 * Base of the app's pages that hand their own root view in. onCreate fills the page's @Autowired
 * fields, sets the root view, makes a ToolbarProvider's toolbar the action bar (its navigation
 * goes back), then runs the view hooks and the data hooks in that order. The pages name these
 * hooks in several ways; every name is called here, each does nothing unless overridden.
 * The loading dialog is the shared one; the empty and error states cover the overlay view (the
 * page's list, or its whole root) until hideLoading shows the content again.
 */
abstract class BaseActivity : AppCompatActivity(), PageLifecycle, EmptyViewHost, PermissionHost {

    val pageName: String = javaClass.simpleName
    val logTag: String get() = pageName
    val simpleName2: String get() = pageName

    /** The page's root view; the other root getters below are the names some pages give it. */
    open fun getContentView(): View? = null
    open fun getLayoutView(): View? = null
    open fun getRootLayout(): View? = null
    open fun getRootView(): View? = null
    open fun getPageRoot(): View? = null
    open fun getCoordinator(): View? = null
    open fun getCoordinatorLayout(): View? = null

    /** The view that the empty and error states replace; the whole root when null. */
    open fun getOverlayView(): View? = null

    override fun onInitView() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun onInitEvents() {}

    open fun initData() {}
    open fun initObservers() {}
    open fun observeData() {}
    open fun bindObservers() {}
    override fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        val root = getContentView() ?: getLayoutView() ?: getRootLayout() ?: (this as? Page3Host)?.rootLayout ?: getRootView()
            ?: getPageRoot() ?: getCoordinator() ?: getCoordinatorLayout()
        root?.let { setContentView(it) }

        (this as? ToolbarProvider)?.getToolbar()?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener { onBackPressed() }
        }

        onInitView()
        initView()
        initViews()
        setupViews()
        onInitEvents()

        initData()
        initObservers()
        observeData()
        bindObservers()
        loadData()
        // onPostCreate hands the window's title to the action bar: the one the page gave its toolbar
        (this as? ToolbarProvider)?.getToolbar()?.title?.let { title = it }

        AppLogger.i(pageName, "*****************onCreate*****************")
    }

    private var statusShown = false
    private val statusHolder: StatusViewController by lazy {
        val content = findViewById<FrameLayout>(android.R.id.content)
        val overlay = getOverlayView() ?: content.getChildAt(0)
        val group = LayoutStatusGroupBinding.inflate(layoutInflater, content, false)
        // The states sit where the overlay view is, so a toolbar above it stays usable.
        val overlayAt = IntArray(2).also { overlay?.getLocationInWindow(it) }
        val contentAt = IntArray(2).also { content.getLocationInWindow(it) }
        content.addView(group.root, FrameLayout.LayoutParams(-1, -1).apply { topMargin = overlayAt[1] - contentAt[1] })
        StatusViewController(group, overlay)
    }

    fun showLoading() = LoadingDialogHelper.showDialog()

    /** Ends the loading dialog, and an empty or error state if one is shown. */
    fun hideLoading() {
        if (statusShown) statusHolder.showContent()
        LoadingDialogHelper.dismissDialog()
        statusShown = false
    }

    fun showLoadingDialog(message: String? = null) = LoadingDialogHelper.showDialog(message)
    fun showDefaultDialog() = LoadingDialogHelper.showDialog()
    fun dismissLoadingDialog() = LoadingDialogHelper.dismissDialog()

    override fun showEmptyView(title: String?, details: String?, btn: String?, icon: Int?, listener: View.OnClickListener?) {
        statusShown = true
        statusHolder.showEmptyView(title, details, btn, icon, listener)
    }

    /** A dialog showing the HTML [message]; a tapped link goes to [onLink] first, which answers whether it took it. */
    fun showTipsDialog(message: String, onLink: (String) -> Boolean) {
        val text = TextView(this).apply { setPadding(48, 32, 48, 0); movementMethod = LinkMovementMethod.getInstance() }
        HtmlLinkText.create(message).setProcessor(UrlProcessor(onLink)).linkify(text)
        AlertDialog.Builder(this).setView(text).setNegativeButton("取消", null).show()
    }

    fun showEmptyTip(message: String?) = showEmptyView(title = message)
    fun showEmpty(message: String?) = showEmptyView(title = message)

    /** The error state, its text naming what was not found. */
    fun setErrorView(symbol: String = "", message: String? = null, iconRes: Int? = null) {
        statusShown = true
        statusHolder.showStatusLayout()
        val error = statusHolder.errorBinding
        error.layoutError.visibility = View.VISIBLE
        iconRes?.let { error.img.setImageResource(it) }
        message?.let { error.textTips.text = symbol + it }
    }

    fun showErrorView(id: String? = null) = setErrorView(message = id)
    fun showError(id: String? = null) = setErrorView(message = id)
    fun showStatusView(id: String? = null) = setErrorView(message = id)

    override fun onResume() {
        super.onResume()
        AppLogger.i(pageName, "*****************onResume*****************")
    }

    override fun checkSelfPermission(permission: String): Int = super.checkSelfPermission(permission)

    private var permissionDelegate: PermissionRequest? = null

    /** The pages' permission requests (PictureSelectorHelper, CameraPictureActivity) ask through their page, as BaseActivityV2's do. */
    override fun requestPermissions(delegate: PermissionRequest, permissions: Array<String>) {
        permissionDelegate = delegate
        super.requestPermissions(permissions, delegate.requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** A page opened for its result (Postcard.startActivityForResult) answers the callback kept under this page's name. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityCallbackMap.remove(componentName.className)?.invoke(data ?: Intent())
    }

    override fun onDestroy() {
        // A caller that is closed before the result came still gets an empty one.
        activityCallbackMap.remove(componentName.className)?.invoke(Intent())
        super.onDestroy()
        AppLogger.i(pageName, "*****************onDestroy*****************")
    }
}
