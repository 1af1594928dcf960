package com.belberio.lib.common.view.page.card

/** The page engine's card group, under the name the shop tab's sub page uses. */
typealias PageGroupViewModel = page.group.BaseCardGroup
