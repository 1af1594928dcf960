/*
 * Holds dialog state in four p_2 holders: tips, icon, shown flag, details.
 */
package app.page3

import c3.p_2
import androidx.lifecycle.ViewModel

class DialogViewModel : ViewModel() {
    val tips = p_2<String>()
    val iconRes = p_2<Int>()
    val dialogShown = p_2<Boolean>()
    val details = p_2<String>()

    companion object
}
