// Renamed and minified FastAdapter ModelAdapter (Kotlin callers): c_2 (the minified vp.c_2).
package co

typealias c_2<Model, Item> = vp.c_2<Model, Item>
