/* Renamed library names: material-dialogs' BottomSheet behaviour and its setPeekHeight extension (setDuration). */
package app.dialogconfig

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight

typealias DialogConfig = com.afollestad.materialdialogs.bottomsheets.BottomSheet

fun MaterialDialog.setDuration(literal: Int): MaterialDialog = setPeekHeight(literal)
