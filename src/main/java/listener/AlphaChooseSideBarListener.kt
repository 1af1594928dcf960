package listener

/** Hears the letter side bar: the letter chosen ("top" for a tap on the bar's head) and where the finger is. */
fun interface AlphaChooseSideBarListener {
    fun onLetterSelected(letter: String)

    fun onTouchPositionChanged(x: Float, y: Float) {}
}
