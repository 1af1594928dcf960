/*
 * Copies the "id" string extra from the intent into ReviewDetailActivity.reviewId, and keeps the
 * current value when there are no extras or no such key. It also looks up ARouter's
 * SerializationService on every inject.
 */
package com.torrerex.tenant.review.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of ReviewDetailActivity from its intent extras.
 */
class `ReviewDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw.
    val substitute = target as ReviewDetailActivity

    substitute.reviewId = substitute.intent.extras?.getString("id", substitute.reviewId) ?: substitute.reviewId
  }
}
