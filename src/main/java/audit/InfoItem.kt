package audit

import android.view.View
import model.BaseResp
import java.io.Serializable

/**
 * customView 自定义视图
 *
 **/
class InfoItem(
    val tag: String,
    val value: String,
    val customView: ((InfoItem) -> View)? = null
) : BaseResp, Serializable
