/*
 * Subpage detail fragment reachable by its router path. It binds the subpage layout and leaves
 * both setup hooks empty, so it only displays that layout.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage

import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentGarsaRelSubpageBinding

@Route(path = "/meter/subpage/detail")
class MeterSubpageDetailFragment : BaseBindingFragment<FragmentGarsaRelSubpageBinding>() {

    override fun initView() {
    }

    override fun initObservers() {
    }

}
