/*
 * Holds the state of one text-input form field. inputText, inputType, errorText and rightLableText
 * are vars, so the entry and its messages can be changed in place.
 */
package form2

import android.text.InputFilter
import app.text.SourceTextData
import card.StyleTypeHolder
import card.UniqueKeyProvider
import java.io.Serializable

data class FormItemTextInput(
    val titleTextColor: Int? = null,
    val titleConfigInfo: TitleConfigInfo? = null,
    val title: String?,
    override var styleType: Int = 1,
    val formInfo: FormInfo? = null,
    val hintText: String? = null,
    val maxLength: Int = 500,
    var inputText: String? = null,
    var inputType: Int? = null,
    val inputFilters: List<InputFilter>? = null,
    var errorText: String? = null,
    var rightLableText: String? = null, //输入框右侧文字
    val sourceRoute: SourceTextData? = null,
    val paramKey: String? = null,
    override val uniqueKey: Any? = null,
) : StyleTypeHolder, Serializable, UniqueKeyProvider {
    companion object;
}
