/*
 * Fills the fragment's tabType from its "type" argument; with no arguments or no such key, the
 * field keeps its value.
 */
package com.belberio.cpms.workbench.dataOverview

import com.alibaba.android.arouter.facade.template.ISyringe

class `StatisticsDetailFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as StatisticsDetailFragment
        substitute.tabType = substitute.arguments?.getString("type", substitute.tabType) ?: substitute.tabType
    }
}
