/* Renamed library name: material-dialogs' MaterialDialog. */
package dialog

typealias BookTimeDialog = com.afollestad.materialdialogs.MaterialDialog
