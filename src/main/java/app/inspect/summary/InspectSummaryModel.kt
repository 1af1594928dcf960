package app.inspect.summary

/** The food check's summary under the name its detail page reads: the summary model of the detail response. */
typealias InspectSummaryModel = SummaryInfoModel
