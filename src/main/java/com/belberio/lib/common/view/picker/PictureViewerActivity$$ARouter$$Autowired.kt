package com.belberio.lib.common.view.picker

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter injector for PictureViewerActivity; each field keeps its default when the extra is absent. */
class `PictureViewerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val activity = target as PictureViewerActivity
        val extras = activity.intent.extras ?: return
        activity.commonData = extras.getString("common_data", activity.commonData)
        activity.commonSize = extras.getInt("common_size", activity.commonSize)
    }
}
