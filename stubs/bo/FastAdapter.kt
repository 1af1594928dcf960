// Renamed and minified FastAdapter (Kotlin callers): CardAdapter (up.AdapterFactory) and b_2, whose w makes one.
package bo

typealias CardAdapter<Item> = up.AdapterFactory<Item>

class b_2 private constructor() {
    companion object {
        @JvmField
        val w = up.b_2.w
    }
}
