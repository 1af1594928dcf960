package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the contact list: the choice it serves (ContactModel). */
public class `ContactListActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ContactListActivity
    val extras = substitute.intent.extras ?: return
    substitute.contactModel = extras.getSerializable("contact_model") as ContactModel?
  }
}
