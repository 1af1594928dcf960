/* Renamed library names: material-dialogs' MaterialDialog and LayoutMode, as the licence handling page names them. */
package app.booktime

typealias BookTimeDialog = com.afollestad.materialdialogs.MaterialDialog

typealias DialogSize = com.afollestad.materialdialogs.LayoutMode
