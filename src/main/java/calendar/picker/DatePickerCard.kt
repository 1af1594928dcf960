package calendar.picker

/** The sales detail's date range card under the name SalesDetailViewModel builds it by. */
typealias DatePickerCard = SelectCardItem
