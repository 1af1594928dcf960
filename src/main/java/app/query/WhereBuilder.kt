/*
 * Subclasses render their conditions as SQL; makeWhere takes a mode, a string list, and a
 * withWhere flag.
 */
package app.query

import java.util.ArrayList

/**
 * 生成SQL的where子句
 */
abstract class WhereBuilder {

    /**
     * @param mode 生成模式
     */
    abstract fun makeWhere(mode: Int, args: ArrayList<String>, withWhere: Boolean = true): String
    abstract fun isEmpty(): Boolean

    abstract fun getSql(): String
}
