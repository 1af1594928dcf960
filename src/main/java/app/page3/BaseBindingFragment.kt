package app.page3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import page.core.LoadResponse
import state2.StateData
import state2.StateManager
import state2.StateType
import java.lang.reflect.ParameterizedType

/**
 * Base of the fragments that show a view binding. The binding's root sits in a frame that also
 * holds the page's state views (loading, empty, retry). onViewCreated fills the fragment's
 * @Autowired fields from its arguments, then runs the view hooks and the data hooks in that order;
 * the pages name these hooks in several ways, and each does nothing unless overridden.
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), PageLifecycle {

    val pageName: String = javaClass.simpleName

    lateinit var binding: T

    val viewBinding: T get() = binding

    var isDialogShowing = false

    private lateinit var stateFrame: FrameLayout

    private val stateManager by lazy { StateManager(stateFrame) }

    private var message: String? = null

    /** Inflates the binding class that the subclass names as its type argument. */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType || type.rawType != BaseBindingFragment::class.java) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments.first() as Class<*>
        return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as T
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        stateFrame = FrameLayout(inflater.context)
        stateFrame.addView(binding.root, ViewGroup.LayoutParams(-1, -1))
        return stateFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        stateManager.setStateDataFactory { type, _ ->
            if (type == StateType.EMPTY && message != null) StateData(StateType.EMPTY, message) else null
        }

        onInitView()
        initView()
        setupViews()
        registerEventListeners()

        initData()
        initObservers()
        bindObservers()
        loadData()
    }

    override fun onInitView() {}
    open fun initView() {}
    open fun setupViews() {}
    open fun registerEventListeners() {}

    open fun initData() {}
    open fun initObservers() {}
    open fun bindObservers() {}
    override fun loadData() {}

    fun showLoadingView() = stateManager.showLoading()

    /** Shows the empty state; with a message, that message instead of the default one. */
    fun showEmptyView(message: String? = null) {
        this.message = message
        stateManager.showEmpty()
    }

    fun showMessageView(message: String?) = showEmptyView(message)

    /** Shows the error state; its retry button calls [retry]. */
    fun showRetryView(retry: (View) -> Unit) {
        stateManager.showError(LoadResponse.Failure(-1, null)) { retry(stateFrame) }
    }

    fun hideStateView() = stateManager.showDefault()
}
