/*
 * Fills a rank cell and a name cell. Ranks 1 to 3 show a badge drawable with no text, and other
 * ranks show the number with no background. JvmName exposes these functions to Java under the
 * class name RankBadgeHelper.
 */
@file:JvmName("RankBadgeHelper")

package app.overview

import android.widget.TextView
import app.res.Drawables

fun bindRank(rankCount: TextView, nameView: TextView, rank: Int?, userName: String?) {
    if (userName == null) nameView.text = ""
    userName?.let {
        // Names longer than four characters are cut to four plus "...", e.g. "ABCDEF" shows
        // "ABCD...". A null name clears the view.
        if (it.length > 4) nameView.text = it.substring(0, 4) + "..." else nameView.text = it
    }
    // A null rank leaves rankCount as it was.
    rank?.let {
        when (it) {
            1 -> {
                rankCount.text = ""
                rankCount.setBackgroundResource(Drawables.rankFirst)
            }

            2 -> {
                rankCount.text = ""
                rankCount.setBackgroundResource(Drawables.rankSecond)
            }

            3 -> {
                rankCount.text = ""
                rankCount.setBackgroundResource(Drawables.rankThird)
            }

            else -> {
                // Clearing the background first stops a badge from an earlier rank 1 to 3 from
                // staying under the number.
                rankCount.setBackgroundResource(0)
                rankCount.text = it.toString()
            }
        }
    }
}
