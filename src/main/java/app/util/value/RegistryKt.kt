/*
 * Factory that returns a new, empty HashMap-backed registry on each call.
 */
package app.util.value

/**
 * 创建新注册器
 */
fun <K,V> createRegistry():Registry<K,V>{
    return HashMapRegistry<K,V>()
}
