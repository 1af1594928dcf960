// Renamed FastAdapter ModelAdapter (Kotlin callers): the plan job form list's sections, one item made from each model.
package app.adapter.items

typealias ModelItemAdapter<Model, Item> = itemadapter.BaseRecyclerAdapter<Model, Item>
