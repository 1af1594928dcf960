/*
 * Holds one dictionary entry (type, code, name, project, parent type and code, description, use
 * flag) as a serializable value compared across all eight properties.
 */
package app.checkreceipt

import java.io.Serializable

class CheckDict:Serializable{
    /**
     * Each property is a val initialized to null and there are no constructor parameters, so
     * ordinary Kotlin code cannot give an instance any other value.
     */
    val dictType:String?=null
    val dictCode:String?=null
    val dictName:String?=null
    val projectNo:String?=null
    val parentDictType:String?=null
    val parentDictCode:String?=null
    val dictDesc:String?=null
    val isUse:String?=null

    /**
     * Every one of the eight fields must match, so two freshly constructed instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckDict) return false

        if (dictType != other.dictType) return false
        if (dictCode != other.dictCode) return false
        if (dictName != other.dictName) return false
        if (projectNo != other.projectNo) return false
        if (parentDictType != other.parentDictType) return false
        if (parentDictCode != other.parentDictCode) return false
        if (dictDesc != other.dictDesc) return false
        if (isUse != other.isUse) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31; with every field null, each
        // step is 31*0+0, so the hash is 0.
        var result = dictType?.hashCode() ?: 0
        result = 31 * result + (dictCode?.hashCode() ?: 0)
        result = 31 * result + (dictName?.hashCode() ?: 0)
        result = 31 * result + (projectNo?.hashCode() ?: 0)
        result = 31 * result + (parentDictType?.hashCode() ?: 0)
        result = 31 * result + (parentDictCode?.hashCode() ?: 0)
        result = 31 * result + (dictDesc?.hashCode() ?: 0)
        result = 31 * result + (isUse?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all eight fields, showing null for any unset one.
     */
    override fun toString(): String {
        return "CheckDict(dictType=$dictType, dictCode=$dictCode, dictName=$dictName, projectNo=$projectNo, parentDictType=$parentDictType, parentDictCode=$parentDictCode, dictDesc=$dictDesc, isUse=$isUse)"
    }

}
