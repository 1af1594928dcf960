package com.belberio.lib.common.page

import com.alibaba.android.arouter.facade.template.ISyringe
import paging.PageHandler

/**
 * Injects the @Autowired fields of PageContainerFragment from its arguments; a missing argument
 * keeps the field's current value.
 */
class `PageContainerFragment$$ARouter$$Autowired` : ISyringe {

  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any) {
    val substitute = target as PageContainerFragment<*>
    val arguments = substitute.arguments ?: return
    substitute.pageEmptyPrompt = arguments.getString("pageEmptyPrompt", substitute.pageEmptyPrompt)
    substitute.pageViewModel = arguments.getSerializable("pageViewModel") as Class<out PageHandler>? ?: substitute.pageViewModel
    substitute.pageViewModelKey = arguments.getString("pageViewModelKey", substitute.pageViewModelKey)
    substitute.pageStartOn = arguments.getInt("pageStartOn", substitute.pageStartOn)
  }
}
