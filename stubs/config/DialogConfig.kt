/* Renamed library name: material-dialogs' BottomSheet (the dialog behaviour that shows it from the bottom). */
package config

typealias DialogConfig = com.afollestad.materialdialogs.bottomsheets.BottomSheet
