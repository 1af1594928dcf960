/*
 * Serializable scan result whose content, type and qrcodeId carry Gson name annotations. Equality
 * and hashing cover code, qrcodeId, content and type together, while toString shows only code and
 * content.
 */
package app.scan

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 扫码返回值
 */
class QrCodeResult(
    /** 扫码状态码  */
    private val code: Int = 0,
    /** 二维码Id  */
    qrcodeId: String? = null,
    /** 二维码内容  */
    @field:SerializedName("content") private val content: String,
    /** 二维码类型  */
    @field:SerializedName("type") val type: Int = 0
) : Serializable {

    /** 二维码id  */
    @SerializedName("qrcodeId")
    var qrcodeId: String? = null

    /**
     * qrcodeId is only a constructor parameter, so it is copied here into the annotated property.
     * The property is declared before this block, so its null initializer runs first and does not
     * overwrite the value.
     */
    init {
        this.qrcodeId = qrcodeId
    }


    override fun toString(): String {
        return "[$code $content]"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is QrCodeResult) return false

        if (code != o.code) return false
        if (if (qrcodeId != null) qrcodeId != o.qrcodeId else o.qrcodeId != null) return false
        if (if (content != null) content != o.content else o.content != null) return false
        return type == o.type
    }

    override fun hashCode(): Int {
        var result = code
        // Null fields count as 0 here, matching how equals treats null.
        result = 31 * result + (qrcodeId?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }
}
