package app.page3

import app.mvvm.binding.Binder
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.log.AppLogger
import app.resource.LayoutIds
import app.resource.ResIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import page.core.LoadResponse
import state2.StateData
import state2.StateManager
import state2.StateType
import java.lang.reflect.ParameterizedType

/**
 * Base of the fragments that show one binding (the pattern of [BaseFragmentV2]): the binding is
 * inflated from the type argument, @Autowired fields are filled, then the view hooks run and then
 * the data hooks. The pages name these hooks in several ways; every name is called here, each does
 * nothing unless overridden. The binding's root sits in a frame that also holds the page's state
 * views (loading, empty, retry).
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), ActivityFilter, PageLifecycle {

    val pageName: String = javaClass.simpleName
    val logTag: String get() = pageName

    lateinit var binding: T

    /** The name some pages give [binding]. */
    val viewBinding: T get() = binding

    private var loadingDialog: MaterialDialog? = null
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private lateinit var stateFrame: FrameLayout

    private lateinit var stateManager: StateManager

    private var emptyMessage: String? = null

    /** Set once a page has shown its first-resume work (read as a property or through the calls below). */
    var isDialogShowing = false
        @JvmName("dialogShowing") get
        @JvmName("dialogShowing") set

    fun isDialogShowing(): Boolean = isDialogShowing

    fun setDialogShowing(showing: Boolean) {
        isDialogShowing = showing
    }

    /** The binders a page splits its logic into (cards over its views); they bind once the views exist. */
    open fun createItems(): List<Binder> = emptyList()

    override fun onInitView() {}
    open fun initView() {}
    open fun setupViews() {}
    open fun initObservers() {}
    open fun bindObservers() {}
    open fun registerEvents() {}
    open fun registerEventListeners() {}
    open fun initData() {}
    override fun loadData() {}

    fun showLoadingDialog(message: String? = null) {
        val context = context
        // The dialog is built once and reused; with no attached context nothing is built or shown.
        if (loadingDialog == null && context != null) {
            loadingDialog = MaterialDialog(context)
                .customView(LayoutIds.dialog_loading)
                .cancelable(false)
                .lifecycleOwner(this)
        }
        // A null message keeps whatever text the dialog already shows.
        if (null != message)
            loadingDialog?.getCustomView()?.findViewById<TextView>(ResIds.tv_message)?.text = message
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = inflateBinding(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        stateFrame = FrameLayout(inflater.context)
        stateFrame.addView(binding.root, ViewGroup.LayoutParams(-1, -1))
        stateManager = StateManager(stateFrame)
        return stateFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        stateManager.setStateDataFactory { type, _ ->
            if (type == StateType.EMPTY && emptyMessage != null) StateData(StateType.EMPTY, emptyMessage) else null
        }
        AppLogger.i(pageName, "*****************onViewCreated*****************")

        createItems().forEach { it.bind(); it.attach() }
        onInitView()
        initView()
        setupViews()
        initObservers()
        bindObservers()
        registerEvents()
        registerEventListeners()

        initData()
        loadData()

        // When the keyboard hides, focus is cleared from the page root.
        keyboardListener = activity?.addKeyboardListener { visible, _ ->
            if (!visible)
                binding.root.clearFocus()
        }
    }

    override fun onDestroyView() {
        keyboardListener?.let {
            activity?.removeKeyboardListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
    }

    override fun shouldIntercept(activity: Activity) = false

    fun showLoadingView() = stateManager.showLoading()

    /** Shows the empty state; with a message, that message instead of the default one. */
    fun showEmptyView(message: String? = null) {
        emptyMessage = message
        stateManager.showEmpty()
    }

    fun showMessageView(message: String?) = showEmptyView(message)

    /** Shows the error state; its retry button calls [retry]. */
    fun showRetryView(retry: (View) -> Unit) {
        stateManager.showError(LoadResponse.Failure(-1, null)) { retry(stateFrame) }
    }

    fun hideStateView() = stateManager.showDefault()

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the page's binding class: the nearest binding
     * class given as a type argument on the way up from the page (a base between them may pass its own T on).
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        val bindingClass = generateSequence<Class<*>>(javaClass) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .first { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>
        return bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as T
    }
}
