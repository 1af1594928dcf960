/*
 * Meter record base-info fragment that gives BaseBindingFragment its layout binding type and the
 * two setup hooks the base class declares.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage

import app.page3.BaseBindingFragment
import com.belberio.cpms.module_workbench.databinding.FragmentMeterRecordBaseBinding

class MeterRecordBasicFragment : BaseBindingFragment<FragmentMeterRecordBaseBinding>() {

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initObservers() {
        TODO("Not yet implemented")
    }

}
