package app.core

import android.icu.text.Transliterator

/** Pinyin of Chinese names, through the platform's Han-Latin transliteration. */
object PinyinHelper {
    private val toLatin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /** The first letter of the name's pinyin, upper case; "#" when the name doesn't start with a letter. */
    fun getPinyinFirstLetter(name: String?): String {
        val first = name?.trim()?.firstOrNull() ?: return "#"
        val letter = toLatin.transliterate(first.toString()).firstOrNull()?.uppercaseChar()
        return if (letter != null && letter in 'A'..'Z') letter.toString() else "#"
    }
}
