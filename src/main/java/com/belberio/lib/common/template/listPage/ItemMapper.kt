package com.belberio.lib.common.template.listPage

import app.template.CardTemplateItem
import app.template.TemplateInfoModel

// Only template models become cards; anything else is skipped.
val ItemMapper: (Any) -> CardTemplateItem? = { model ->
    when (model) {
        is TemplateInfoModel -> CardTemplateItem(model, ClickHandler)
        else -> null
    }
}
