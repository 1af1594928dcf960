package com.belberio.lib.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.page3.PageLifecycle
import app.ui.ToolbarProvider
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

/**
 * Base of the app's pages that hand their own root view in. onCreate fills the page's @Autowired
 * fields, sets the root view, makes a ToolbarProvider's toolbar the action bar (its navigation
 * goes back), then runs the view hooks and the data hooks in that order. The pages name these
 * hooks in several ways; every name is called here, each does nothing unless overridden.
 */
abstract class BaseActivity : AppCompatActivity(), PageLifecycle {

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

        val root = getContentView() ?: getLayoutView() ?: getRootLayout() ?: getRootView()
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

        AppLogger.i(pageName, "*****************onCreate*****************")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.i(pageName, "*****************onResume*****************")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.i(pageName, "*****************onDestroy*****************")
    }
}
