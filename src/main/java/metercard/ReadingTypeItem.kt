package metercard

/** The meter's header row of the edit page (code, type and intelligent flag) under the name the page maps it by. */
typealias ReadingTypeItem = app.workbench.meter.MeterShopItemListCard
