package equipment

import androidx.annotation.Keep
import java.io.Serializable

//物价信息Model
@Keep
data class MeterShopInfoModel(
    var title: String? = null, //标题
    val resourceList: List<MeterShopInfoItem>? = null
) : Serializable
