/* Renamed library name: material-dialogs' LayoutMode (how a bottom sheet dialog sizes itself). */
package dialog

typealias DialogSize = com.afollestad.materialdialogs.LayoutMode
