/*
 * Gives every screen a shared onCreate sequence: the font scale is pinned to 1 before resources
 * load, orientation and status bar are fixed, and ARouter injects fields. The binding is created
 * by reflection and is either shown alone or placed inside a title-bar frame. Delegates are then
 * bound and attached, a keyboard listener is registered, and the subclass hooks run in a fixed
 * order ending with loadData. One stored PermissionRequest receives permission results. A callback
 * kept in ARouter's map under this class name is removed and fired once, from onActivityResult or
 * else from onDestroy.
 */
package com.belberio.lib.common.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import click.setDebouncedClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.ActivityBaseBinding
import core.StatusBar
import core.getActivityCallbacks
import app.mvvm.binding.Binder
import app.draft.DraftManager
import log.AppLogger
import app.page3.PageLifecycle
import page.addKeyboardListener
import page.removeKeyboardListener
import permission.PermissionHost
import permission.PermissionRequest
import app.resource.ColorRes
import app.resource.ResIds
import java.lang.reflect.ParameterizedType

/**
 * 基础 Activity 类，支持 ViewBinding 自动注入、键盘监听和通用配置。
 *
 * 功能包括：
 * - 自动释放监听器和回调
 * - 支持基础布局（带标题与返回按钮）
 * - 封装键盘变化监听
 * - 统一日志输出
 */
abstract class BaseActivityV2<VB : ViewBinding> : AppCompatActivity(), PageLifecycle, PermissionHost {

    /** 日志 TAG（默认是当前类名） */
    val logTag: String = javaClass.simpleName

    /**
     * 延迟初始化绑定对象，首次访问时才实际创建
     */
    @get:JvmName("viewBindingValue")
    protected val viewBinding: VB by lazy { createViewBinding() }

    /** The binding under the accessor form pages call. */
    fun getViewBinding(): VB = viewBinding

    /** The same binding under the name some pages use. */
    protected val binding: VB get() = viewBinding

    protected val mLogTAG: String get() = logTag

    /** 子类可扩展为多个 Delegate（拆分页面逻辑） */
    protected open fun createDelegates(): List<Binder> = emptyList()

    /**
     * Built on first use, which is the forEach in onCreate, so createDelegates runs after the
     * content view is set.
     */
    protected val delegates: List<Binder> by lazy { createDelegates() }

    /** 是否使用内置基础布局（标题栏） */
    protected open fun isUseBaseBinding(): Boolean = true

    /** 是否 状态栏/刘海屏 默认为是*/
    protected open fun isStatusBarPadding(): Boolean = true

    /** 默认标题（可在需要基础布局时使用） */
    protected open fun getHeadTitle(): String? = ""

    /** Whether a touch outside a dialog-styled page closes it. */
    protected open val cancelable: Boolean = true

    /** 关闭按钮图标（可选） */
    protected open var closeIconRes: Int? = null

    /**
     * 屏蔽系统字号缩放：强制将 fontScale 重置为 1，避免系统或外部调整影响 sp 排版。
     */
    private fun withDefaultFontScale(context: Context): Context {
        // A copy of the incoming resources' configuration is changed, so the base context's
        // fontScale stays as the system set it.
        val config = Configuration(context.resources.configuration)
        // Example: with a system fontScale of 1.3, a 14sp text would draw like 18.2sp; with the
        // scale forced to 1 it draws at 14sp.
        config.fontScale = 1f
        return context.createConfigurationContext(config)
    }

    /**
     * Wrapping here, before any resource lookup, makes every resource and inflation in this
     * activity see the fixed font scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(withDefaultFontScale(newBase))
    }

    // 暴露的右侧按钮控件
    protected var rightButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the content view is set; subclasses override lockPortrait to allow rotation.
        lockPortrait()

        initStatusBar()

        // 路由注入
        ARouter.getInstance().inject(this)
        // This only takes effect when the window is shown as a floating dialog; cancelable is read
        // here, after construction, so a subclass's overriding value is used.
        setFinishOnTouchOutside(cancelable)

        // 具体 ViewBinding（子类真实使用）
        if (isUseBaseBinding()) {
            // 包含标题栏的基础布局
            val baseBinding = if (viewBinding is ActivityBaseBinding) {
                // When the page's own binding is the base layout, it serves as both frame and
                // content, and the check below keeps it from being added into itself.
                viewBinding as ActivityBaseBinding
            } else {
                // Otherwise a separate frame is inflated, and the page's binding root goes into
                // its contentContainer.
                ActivityBaseBinding.inflate(layoutInflater)
            }

            setContentView(baseBinding.root)

            if (isStatusBarPadding()) {
                // 刘海屏/状态栏适配
                val top = StatusBar.getStatusBarHeight(this)
                // setPadding replaces all four values, so any left, right or bottom padding the
                // root had from its layout becomes 0.
                baseBinding.root.setPadding(0, top, 0, 0)
            }

            if (viewBinding !is ActivityBaseBinding) {
                // 只在非 base binding 下添加内容区域
                baseBinding.contentContainer.addView(viewBinding.root)
            }

            // 设置标题与点击行为
            baseBinding.tvHeadTitle.text = getHeadTitle()

            // Routes to handleCloseClick, which goes back by default; subclasses override it to
            // change how the page closes.
            baseBinding.buttonClose.setDebouncedClickListener { handleCloseClick() }

            // 设置按钮图标
            closeIconRes?.let {
                // When closeIconRes stays null, the layout's own close icon is kept.
                baseBinding.buttonClose.setImageDrawable(ContextCompat.getDrawable(this, it))
            }

            // 暴露右侧按钮
            rightButton = baseBinding.buttonRight

        } else {
            // Without the base layout there is no title bar, so rightButton stays null and no
            // close button is wired.
            setContentView(viewBinding.root)

            if (isStatusBarPadding()) {
                // 刘海屏/状态栏适配
                val top = StatusBar.getStatusBarHeight(this)
                viewBinding.root.setPadding(0, top, 0, 0)
            }

        }

        // 初始化与绑定 Delegates
        delegates.forEach { it.bind();it.attach() }

        // 添加键盘监听
        if (keyboardEnabled) keyboardListener = addKeyboardListener(this) { isShow, height ->
            AppLogger.i(logTag, "keyboardChanged isShow:$isShow, keyboardHeight:$height")
            // The listener is kept in keyboardListener so onDestroy can remove it; when
            // keyboardEnabled is false, none is added and onKeyboardChanged is never called.
            onKeyboardChanged(isShow, height)
        }

        // Applied after initStatusBar and after the content view exists, so these settings are
        // laid on top of that earlier window setup.
        StatusBar.applyTransparent(this)
        StatusBar.setStyle(this, 3, true)

        // 初始化视图
        onInitView()
        // Hooks run in this order: onInitView, initView, initViews, then initData, initObservers
        // and loadData last, all after delegates are attached.
        initView()
        initViews()

        // 加载数据
        initData()
        initObservers()
        loadData()

        AppLogger.i(logTag, "*****************onCreate*****************")
    }

    /**
     * Passes straight to the platform permission check.
     */
    override fun checkSelfPermission(permission: String): Int {
        return super.checkSelfPermission(permission)
    }

    /**
     * Holds only the latest requester; a new request replaces it, and a result does not clear it.
     */
    private var permissionDelegate: PermissionRequest? = null

    override fun requestPermissions(delegate: PermissionRequest, permissions: Array<String>) {
        permissionDelegate = delegate
        super.requestPermissions(permissions, delegate.requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result goes to the stored requester whatever the request code, so the requester
        // has to compare requestCode itself.
        permissionDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onResume() {
        super.onResume()

        AppLogger.i(logTag, "*****************onResume*****************")
    }

    /** 清理回调与监听器 */
    override fun onDestroy() {

        // The field is cleared afterwards so the listener is not removed a second time.
        keyboardListener?.let { removeKeyboardListener(this, it) }

        keyboardListener = null

        val callbacks = getActivityCallbacks(ARouter.getInstance())

        // The callback is removed before it is invoked, so it fires only once: here with an empty
        // Intent, if onActivityResult has not already taken it.
        val callback = callbacks.remove(componentName.className)
        callback?.invoke(Intent())
        super.onDestroy()
        AppLogger.i(logTag, "*****************onDestroy*****************")
    }


    /**
     * 禁止页面旋转，只响应竖屏
     */
    protected open fun lockPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** 状态栏样式初始化（统一黑字） */
    protected fun initStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, ColorRes.statusBar)

        // 内容不延伸到状态栏下方
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // When no controller is returned, only the color and system-window fitting above apply.
        val controller2 = ViewCompat.getWindowInsetsController(window.decorView)
        if (controller2 != null) {
            // 亮灰/浅灰底：图标深色
            controller2.isAppearanceLightStatusBars = true
            // Status bars hidden later come back on a swipe from the screen edge.
            controller2.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            controller2.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * 创建 ViewBinding：反射获取对应泛型的 inflate() 方法
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(): VB {
        // This reads from the runtime subclass: for Main : BaseActivityV2<MainBinding>, the first
        // type argument is MainBinding.
        val type = javaClass.genericSuperclass
        // If the runtime class extends a non-generic subclass of this one, its superclass is not
        // parameterized, so the type argument is taken one level higher.
        val clazz = if (type is ParameterizedType) {
            type.actualTypeArguments.first() as Class<VB>
        } else {
            ((javaClass.superclass.genericSuperclass) as ParameterizedType)
                .actualTypeArguments.first() as Class<VB>
        }

        // 反射调用 static inflate 方法；找不到时改用父类的泛型参数
        return try {
            // Binding classes expose a static inflate(LayoutInflater), so it is invoked with a
            // null receiver and the activity's inflater.
            clazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        } catch (e: NoSuchMethodException) {
            // Example: for A : Mid<MyViewModel>(), where Mid<VM> extends
            // BaseActivityV2<MidBinding>, MyViewModel has no inflate, so MidBinding from Mid's
            // superclass is used.
            val superClazz = ((javaClass.superclass.genericSuperclass) as ParameterizedType)
                .actualTypeArguments.first() as Class<VB>
            superClazz.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }
    }

    /**
     * Set in onCreate when keyboardEnabled is true, and removed in onDestroy.
     */
    protected var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** Pages that don't follow the keyboard turn its listener off. */
    protected open val keyboardEnabled: Boolean = true

    /** Further view and data hooks that some pages override; they run around onInitView and loadData. */
    protected open fun initView() {}
    protected open fun initViews() {}
    protected open fun initData() {}
    protected open fun initObservers() {}

    /** Called by a page when it comes back to the front (after its own onResume work); a hook for subclasses. */
    protected open fun onPageResumed() {}

    /** Pages that set up through the hooks above leave these two empty. */
    override fun onInitView() {}
    override fun loadData() {}

    /** 键盘状态变化监听回调（由子类实现） */
    protected open fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {}

    /** 可被子类覆盖，用于处理关闭按钮行为 */
    protected open fun handleCloseClick() {
        // 默认回退行为
        @Suppress("DEPRECATION") onBackPressed()
    }


    /**
     * This needs the content view to be set, since it looks up the entry view; when the layout has
     * no such view, nothing changes.
     */
    fun initBottomToDraft() {
        // 添加草稿箱入口
        val hasDrafts = DraftManager.getIdList().isNotEmpty()
        val bannerContainer = findViewById<View>(ResIds.draftEntry)

        // The entry is shown only when DraftManager holds at least one draft id; with none, it is
        // taken out of the layout with GONE.
        if (hasDrafts) {
            bannerContainer?.apply {
                visibility = View.VISIBLE
                // 使用可复用的点击事件（带防抖）
                setDebouncedClickListener(DraftClickAction)
            }
        } else {
            bannerContainer?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val callbacks = getActivityCallbacks(ARouter.getInstance())

        // This is the same one-time removal as in onDestroy, keyed by this activity's class name;
        // it passes the result data, or an empty Intent when data is null.
        val callback = callbacks.remove(componentName.className)
        callback?.invoke(data ?: Intent())
        AppLogger.i(logTag, "*****************onActivityResult*****************")
    }
}
