package foodcheck

import app.jsbridge.JsCallBean
import java.io.Serializable

/**
 * 调用网页方法并获取返回
 */
data class JSCall(
    val jsb: String,
    val param: JsCallBean,
    val callback: (Result<HashMap<String, Any>>) -> Unit,
) : Serializable
