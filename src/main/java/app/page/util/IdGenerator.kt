/*
 * Hands out ids 1, 2, 3… one per distinct key; a repeated key returns its first id.
 */
package app.page.util

import java.util.HashMap

class IdGenerator<K>(val generated: HashMap<K, Int> = HashMap()) : IdLookup<K, Int> {
    override fun idFor(key: K): Int {
        return generated.getOrPut(key) {
            generated.size + 1
        }
    }
}
