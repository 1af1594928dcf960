/*
 * Serializable description of one choice field in a form. Apart from styleType and uniqueKey,
 * which override the StyleTypeHolder and UniqueKeyProvider properties, every property is
 * read-only.
 */
package form2

import card.StyleTypeHolder
import card.UniqueKeyProvider
import com.belberio.lib.page2.model.PageModel
import java.io.Serializable

data class FormChoice(
    val title: String? = null,
    override var styleType: Int = RECEIVE,
    val formInfo: FormInfo? = null,
    /**
     * 表单描述
     */
    val describe: String? = null,
    /**
     * 表单错误内容提示
     */
    val errorText: String? = null,
    /**
     * 可选项
     */
    val choices: List<CheckOption>? = null,
    /**
     * 标题样式
     */
    val titleConfigInfo: FormTitleConfigInfo? = null,
    /**
     * 副标题样式
     */
    val subTitleConfigInfo: FormTitleConfigInfo? = null,
    /**
     * 帮助信息
     */
    val helpInfo: PageModel? = null,
    val paramKey: String? = null,
    override var uniqueKey: Any? = null,
) : StyleTypeHolder, Serializable, UniqueKeyProvider {
    /**
     * RECEIVE is the default styleType, so a FormChoice built without a style reports style 1.
     */
    companion object {

        /**
         * form 选项框
         */
        const val RECEIVE = 1


    }
}
