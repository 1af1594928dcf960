package equipment

import androidx.annotation.Keep
import java.io.Serializable

//物价信息项：缴费方式
@Keep
data class MeterShopInfoItem (val title: String?,//缴费方式
                              val electricFeeScale: String?//费用值
): Serializable
