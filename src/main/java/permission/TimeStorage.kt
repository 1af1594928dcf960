/*
 * Stores and returns a time value for each string key.
 */
package permission

interface TimeStorage<T> {

    fun put(key: String, time: T)

    fun get(key: String): T

}
