// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package com.belberio.lib.common.recycler

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
typealias BaseRecyclerAdapter<Model, Item> = com.mikepenz.fastadapter.adapters.ModelAdapter<Model, Item>
