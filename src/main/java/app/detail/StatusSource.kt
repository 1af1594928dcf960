/*
 * Lets any serializable implementer expose a nullable status code, and derives its display text
 * from ShopInspectStatus through a shared lookup.
 */
package app.detail

import java.io.Serializable

/**
 * 实现此接口的类提供状态信息
 */
interface StatusSource : Serializable {

    /**
     * 状态码，对应 [ShopInspectStatus] 的 code
     * @see [StatusText.statusText]
     */
    val statusCode: Int?

    /** The status as text: [StatusText.statusText] of this source. */
    val statusDesc: String get() = StatusText.statusText(this)

    class StatusText {
        companion object {
            /**
             * 获取对应状态码的文本
             */
            fun statusText(source: StatusSource): String {
                // The code is matched against DONE_ALL, DONE_PART and UN_DO in turn. A null or
                // unknown code, for example -1, falls to else and yields the same text as UN_DO.
                return when(source.statusCode) {
                    ShopInspectStatus.DONE_ALL.code -> ShopInspectStatus.DONE_ALL.text
                    ShopInspectStatus.DONE_PART.code -> ShopInspectStatus.DONE_PART.text
                    ShopInspectStatus.UN_DO.code -> ShopInspectStatus.UN_DO.text
                    else -> ShopInspectStatus.UN_DO.text
                }
            }
        }
    }

}
