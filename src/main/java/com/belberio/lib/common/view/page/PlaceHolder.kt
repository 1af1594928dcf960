package com.belberio.lib.common.view.page

/** The page engine's placeholder model and card, under the names this package's callers import. */
typealias PlaceHolderModel<T> = app.page2.PlaceHolderModel<T>

typealias PlaceHolderCard<T> = app.page2.CardHolder<T>

/** The page engine's collectors: a card that hands its value in when the page's data is collected. */
typealias Collectable<T> = app.page2.PageCollector<T>

typealias SuspendCollectable<T> = app.page2.UploadCompleteHandler<T>
