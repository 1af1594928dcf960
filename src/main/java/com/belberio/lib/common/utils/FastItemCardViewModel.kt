package com.belberio.lib.common.utils

/** The page engine's list item (a card of a group), under the name the shop tab's sub page uses. */
typealias FastItemCardViewModel<Model> = app.core.BaseItem<Model>
