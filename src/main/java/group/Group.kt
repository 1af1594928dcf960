package group

/** The card-group adapter a page's data provider drives. */
typealias Group = app.page.card2.CardGroupAdapter
