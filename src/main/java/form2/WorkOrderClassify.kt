/*
 * Serializable work-order category tree that Gson maps from JSON, with nested children and a
 * mutable spannable name.
 */
package form2

import android.text.SpannableStringBuilder
import app.core.PinyinHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WorkOrderClassify(
    @SerializedName("classifyId") val classifyId: String,// 分类id
    @SerializedName("name") val name: String,// 分类名称
    @SerializedName("id") private val id: Int? = null,// 主键id
    @SerializedName("parentId") private val parentId: String? = null,// 父节点id
    @SerializedName("remark") private val remark: String? = null,// 分类描述
    @SerializedName("status") private val status: Int? = null,
    @SerializedName("children") val children: List<WorkOrderClassify>? = null,// 子节点分类
    var spannableName: SpannableStringBuilder? = null,
    private var isSingleChoice: Boolean = true, //是否为单选
) : Serializable {
    /**
     * Returns PinyinHelper's first-letter result for name. name is non-null, so the call needs no
     * null check.
     */
    fun getPinyinFirstLetter2(): String {
        return PinyinHelper.getPinyinFirstLetter(name)
    }
}
