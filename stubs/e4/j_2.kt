// Minified name of androidx.window.layout.WindowLayoutInfo (served window 1.0.0).
package e4

typealias j_2 = androidx.window.layout.WindowLayoutInfo
