/*
 * Displays a data-bound screen, opened by its router path, whose view model is attached to the
 * binding and asked to load router paths when the view is initialised.
 */
package com.belberio.lib.common.theme

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.FragmentSchemeTestBinding
import com.belberio.lib.common.base.BaseActivity
import app.scheme.SchemeTestViewModel

@Route(path = "/common/go/scheme/test")
class SchemeTestActivity : BaseActivity() {
    val viewModel: SchemeTestViewModel by viewModels()

    lateinit var binding: FragmentSchemeTestBinding
    override fun getContentView(): View {
        // Shadows the binding property, which is filled only once both variables are set.
        val binding = FragmentSchemeTestBinding.inflate(layoutInflater).apply {
            viewModel = this@SchemeTestActivity.viewModel
            lifecycleOwner = this@SchemeTestActivity
        }
        this.binding = binding
        return binding.root
    }

    override fun onInitView() {
        viewModel.loadRouterPaths()
    }

    override fun loadData() {

    }

}
