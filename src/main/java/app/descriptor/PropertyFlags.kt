/*
 * Extends the c_2 contract with an availability query.
 */
package app.descriptor

import zs.c_2

internal interface PropertyFlags : c_2 {
    fun isAvailable(): Boolean
}
