/*
 * Reads the "infos" serializable extra from ContactUserActivity's intent and casts it into the
 * infos list, so a missing extra leaves infos null.
 */
package com.torrerex.tenant.users.contact

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import form2.UserRole
import router.RouterHelper

class `ContactUserActivity$$ARouter$$Autowired`:ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
     serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
     target as ContactUserActivity
     target.infos=target.intent.getSerializableExtra("infos") as ArrayList<UserRole>?
  }
}
