/*
 * Paged list screen whose behavior comes from route arguments: a repository key, an empty prompt,
 * a PageHandler ViewModel class to bind and a start mode. initData reads the PageSource from a
 * binder argument and attaches the key's repository to the activity-scoped PageContainerViewModel.
 * pageStartOn then sets when the first load runs: 0 or 1 in initData, 3 in onStart, 2 in onResume,
 * while 9 only binds the source. bindObservers turns the view model's empty, error and loading
 * LiveData into state views and swipe-refresh state.
 */
package com.belberio.lib.common.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.FragmentPageContainerBinding
import app.page3.PageHost
import ids.ViewIds
import page.PageContainerViewModel
import paging.PageHandler
import paging.PageRepository
import paging.PageSource

@Route(path = "/page/go/fragment")
open class PageContainerFragment<T : ViewBinding> : BaseBindingFragment<T>(), PageHost {
    /**
     * Stays null when the "pageSourceBinder" argument is missing or is not a PageSource.
     */
    var pageSource: PageSource<*>? = null

    @Autowired(name = "pageEmptyPrompt")
    @JvmField
    var pageEmptyPrompt: String? = null

    @Autowired(name = "pageViewModel")
    @JvmField
    var pageViewModel: Class<out PageHandler>? = null

    @Autowired(name = "pageViewModelKey")
    @JvmField
    var pageViewModelKey: String? = null

    /**
     * Activity-scoped, so every fragment in the same activity shares this instance.
     */
    open val viewModel: PageContainerViewModel by activityViewModels()

    open val repository: PageRepository by activityViewModels()

    /**
     * The default of 9 means no automatic first refresh happens.
     */
    @Autowired(name = "pageStartOn")
    @JvmField
    var pageStartOn: Int = 9

    override fun onStart() {
        super.onStart()
        // Mode 3 binds the source again and reloads on every onStart, so returning to the page
        // refreshes it.
        if (pageStartOn == 3) {
            viewModel.bindSource(pageSource)
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Mode 2 reloads on every onResume, which also covers returning from a dialog or a partly
        // covering screen.
        if (pageStartOn == 2) {
            viewModel.bindSource(pageSource)
            viewModel.refresh()
        }
    }

    override fun bindObservers() {

        val root = binding.root
        // May be null if the layout lacks this id; every later use is null-safe.
        val refreshLayout = root.findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout)

        viewModel.apply {
            emptyPromptLiveData.observe(viewLifecycleOwner) { prompt ->
                onEmptyPromptChanged(this@PageContainerFragment, prompt)
            }

            errorLiveData.observe(viewLifecycleOwner) { error ->
                onErrorChanged(this@PageContainerFragment, error)
            }

            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                onLoadingChanged(this@PageContainerFragment, refreshLayout, isLoading)
            }
        }

        refreshLayout?.setOnRefreshListener {
            onRefresh(this@PageContainerFragment)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        val dataBinding = FragmentPageContainerBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            this.viewModel = this@PageContainerFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        // The cast holds only when T is FragmentPageContainerBinding or one of its supertypes.
        @Suppress("UNCHECKED_CAST")
        return dataBinding as T
    }

    override fun initData() {
        // 获取参数
        val arguments = arguments
        if (arguments != null)
            pageSource = arguments.getBinder("pageSourceBinder") as? PageSource<*>

        // 获取参数指定的PageRepository
        val repository = repository[pageViewModelKey]
        viewModel.setRepository(repository)

        // Modes 0 and 1 load once, when the fragment initializes.
        if (pageStartOn in arrayOf(0, 1)) {
            viewModel.bindSource(pageSource)
            viewModel.refresh()
        }

        // 自定义生命周期，需要自己发起首次刷新
        if (pageStartOn == 9) {
            viewModel.bindSource(pageSource)
        }

        // 设置空提醒
        viewModel.setEmptyPrompt(pageEmptyPrompt)

        // 绑定ViewModel和Key
        val model = pageViewModel
        val activity = activity
        if (model != null && activity != null) {
            // The handler is scoped to the activity, and bind hands it the key and this fragment's
            // view model.
            val provider = ViewModelProvider(activity)
            provider.get(model).bind(pageViewModelKey, viewModel)
        }
    }

    private fun onEmptyPromptChanged(
        fragment: PageContainerFragment<out ViewBinding>,
        prompt: String?
    ) {
        // A null or empty prompt hides the state view, which also removes a retry view shown by an
        // earlier error.
        if (!prompt.isNullOrEmpty()) {
            fragment.showMessageView(prompt)
        } else {
            fragment.hideStateView()
        }
    }

    private fun onErrorChanged(
        fragment: PageContainerFragment<out ViewBinding>,
        error: String?
    ) {
        if (!error.isNullOrEmpty()) {
            // The retry view's click sends the user to viewModel.retry instead of a full refresh.
            fragment.showRetryView { view -> fragment.onRetryClick(fragment, view) }
        } else {
            fragment.hideStateView()
        }
    }

    private fun onLoadingChanged(
        fragment: PageContainerFragment<out ViewBinding>,
        refreshLayout: SwipeRefreshLayout?,
        isLoading: Boolean
    ) {
        if (isLoading) {
            // With items already shown, only the swipe spinner runs over the list; with a count of
            // 0, the full loading view replaces the list.
            if (fragment.viewModel.pageData.count > 0) {
                refreshLayout?.isRefreshing = isLoading
            } else {
                fragment.showLoadingView()
            }
        } else {
            // When loading ends, both the state view and the spinner are cleared, whichever one
            // was shown.
            fragment.hideStateView()
            refreshLayout?.isRefreshing = isLoading
        }
    }

    private fun onRefresh(fragment: PageContainerFragment<out ViewBinding>) {
        fragment.viewModel.refresh()
    }

    private fun onRetryClick(fragment: PageContainerFragment<out ViewBinding>, view: View) {
        fragment.viewModel.retry()
    }
}
