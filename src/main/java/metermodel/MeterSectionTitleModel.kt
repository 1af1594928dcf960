package metermodel

/** The multiplying-power row of the edit page, shown by MeterSectionTitleCard, under the name the page maps it by. */
typealias MeterSectionTitleModel = meter.model.MultiplyingPowerModel
