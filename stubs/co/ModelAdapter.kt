// Renamed and minified FastAdapter ModelAdapter (Kotlin callers): ItemMapper, and c_2 (the minified vp.c_2).
package co

typealias ItemMapper<Model, Item> = com.mikepenz.fastadapter.adapters.ModelAdapter<Model, Item>
typealias c_2<Model, Item> = vp.c_2<Model, Item>
