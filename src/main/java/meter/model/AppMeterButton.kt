/*
 * Serializable pair of option ids and a button type; a type is unknown exactly when
 * MixedButtonConfig.create returns null for it.
 */
package meter.model

import mirebex.MixedButtonConfig
import java.io.Serializable

data class AppMeterButton(
    val moreOptions: List<Int>?,
    val buttonType: Int
) : Serializable {

    companion object {
        @JvmStatic
        val empty: AppMeterButton = AppMeterButton(null, 0)
    }

    // 获取未知的按钮类型 null（过滤掉未配置的）
    fun isUnknownButtonType(): Boolean {
        return MixedButtonConfig.create(buttonType) == null
    }

}
