// Minified name of androidx.window.layout.WindowLayoutInfo (served window 1.0.0); LoadResult is its renamed name.
package e4

typealias j_2 = androidx.window.layout.WindowLayoutInfo
typealias LoadResult = androidx.window.layout.WindowLayoutInfo
