/*
 * Describes which texts a mixed meter button bar shows. Each subclass fills some of the menu,
 * stroke and solid labels, and the has* checks tell callers which parts to display.
 */
package mirebex

/**
 * The base defaults are null, and subclasses override only the labels they carry, so the other
 * labels read as null.
 */
sealed class MixedButtonConfig(
  open val menuText: String? = null,
  open val strokeBtnText: String? = null,
  open val solidBtnText: String? = null,
) {

  data class TextStrokeButton(override val menuText: String, override val strokeBtnText: String) :
    MixedButtonConfig() {
    /**
     * Each toString names the variant with a fixed tag instead of the class name.
     */
    override fun toString(): String = "TEXT_STROKE(menuText=$menuText, strokeBtnText=$strokeBtnText)"
  }

  data class TextSolidButton(override val menuText: String, override val solidBtnText: String) :
    MixedButtonConfig() {
    override fun toString(): String = "TEXT_SOLID(menuText=$menuText, solidBtnText=$solidBtnText)"
  }

  data class TextStrokeSolidButton(
    override val menuText: String,
    override val strokeBtnText: String,
    override val solidBtnText: String,
  ) : MixedButtonConfig() {
    override fun toString(): String =
      "TEXT_STROKE_SOLID(menuText=$menuText, strokeBtnText=$strokeBtnText, solidBtnText=$solidBtnText)"
  }

  data class StrokeButton(override val strokeBtnText: String) : MixedButtonConfig() {
    override fun toString(): String = "STROKE(strokeBtnText=$strokeBtnText)"
  }

  data class SolidButton(override val solidBtnText: String) : MixedButtonConfig() {
    override fun toString(): String = "SOLID(solidBtnText=$solidBtnText)"
  }

  fun hasMenuText(): Boolean {
    // Only the three Text* variants set menuText, so only they can give true here, and only when
    // that label is not empty.
    return !menuText.isNullOrEmpty()
  }

  fun hasStrokeText(): Boolean {
    return !strokeBtnText.isNullOrEmpty()
  }

  fun hasSolidText(): Boolean {
    return !solidBtnText.isNullOrEmpty()
  }

  companion object {

    // Maps a button type code to its button configuration; unknown codes give null.
    fun create(id: Int): MixedButtonConfig? {
      return when (id) {
        1 -> SolidButton("提交修改")
        2 -> StrokeButton("去抄表")
        // Codes 3 and 4 share a variant but differ in labels. For example, create(5) gives menu
        // "更多" with stroke text "提交" and no solid text.
        3 -> TextStrokeSolidButton("更多", "修改", "抄表")
        4 -> TextStrokeSolidButton("更多", "提交", "提交并继续抄表")
        5 -> TextStrokeButton("更多", "提交")
        6 -> TextSolidButton("更多", "抄表")
        7 -> TextStrokeButton("更多", "修改")
        8 -> SolidButton("提交")
        else -> null
      }
    }
  }
}
