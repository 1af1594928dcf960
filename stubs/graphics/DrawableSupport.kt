// Renamed library name: graphics.DrawableSupport is AndroidX DrawableCompat (wrap, setTint).
package graphics

typealias DrawableSupport = androidx.core.graphics.drawable.DrawableCompat
