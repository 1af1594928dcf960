/*
 * Declares a nullable key of any type that implementers expose as uniqueKey.
 */
package card

/**
 * 自定义key接口
 */
interface UniqueKeyProvider {
    val uniqueKey: Any?
}
