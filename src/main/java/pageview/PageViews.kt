package pageview

import androidx.recyclerview.widget.RecyclerView
import app.page.createPageProvider
import page.core.PageDataProvider
import app.page.bindDataProvider as bindPage

/* The page engine's list binding under the names the tenant cards import (app.page). */

fun RecyclerView.bindDataProvider(dataProvider: PageDataProvider): PageDataProvider = bindPage(dataProvider)

fun createPageDataProvider(): PageDataProvider = createPageProvider()
