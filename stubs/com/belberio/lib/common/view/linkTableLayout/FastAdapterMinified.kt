// Minified FastAdapter and RecyclerView members under the names the link table calls them: t() a ModelAdapter's
// item list and i() its items, j add at a position, u the models, z remove at a position, C set the models;
// h RecyclerView.addItemDecoration.
package com.belberio.lib.common.view.linkTableLayout

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IItemList
import com.mikepenz.fastadapter.adapters.ModelAdapter

fun <Item : GenericItem> ModelAdapter<*, Item>.t(): IItemList<Item> = itemList

fun <Item : GenericItem> IItemList<Item>.i(): List<Item> = items

fun <Model> ModelAdapter<Model, *>.j(position: Int, model: Model) = add(position, listOf(model))

fun <Model> ModelAdapter<Model, *>.u(): List<Model> = models

fun ModelAdapter<*, *>.z(position: Int) = remove(position)

fun <Model> ModelAdapter<Model, *>.C(models: List<Model>) = set(models)

fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
