/*
 * A serializable shop record whose properties can only be written from inside the class. It
 * produces a date label that depends on the type code, and compares by value over all six fields,
 * including the private type.
 */
package app.workbench.metershop

import card.StyleTypeHolder
import java.io.Serializable

class MeterShopModel : Serializable, StyleTypeHolder {
    //店铺ID
    var shopId: String? = null
        private set

    //资源ID
    var resourceId: String? = null
        private set

    //名称
    var title: String? = null
        private set

    //日期
    var date: String? = null
        private set

    //入场：1  离场：2
    private var type: Int = 0

    /**
     * styleType takes part in equals and hashCode, so two records that differ only in style are
     * unequal.
     */
    override var styleType: Int = 0

    /**
     * Returns null for a missing or empty date. Type 1 gives the entry prefix, type 2 the exit
     * prefix, and any other type an empty string, so callers must tell null apart from "".
     */
    fun getDateDisplay(): String? {
        val subDate = date
        return if (subDate.isNullOrEmpty()) {
            null
        } else if (type == 1) {
            "预入日期：$date"
        } else if (type == 2) {
            "预离日期：$date"
        } else {
            ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MeterShopModel) return false

        if (shopId != other.shopId) return false
        if (resourceId != other.resourceId) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (type != other.type) return false
        if (styleType != other.styleType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, so equal models produce equal hashes.
        var result = shopId?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + styleType
        return result
    }

    override fun toString(): String {
        return "MeterShopListModel(shopId=$shopId, resourceId=$resourceId, title=$title, date=$date, type=$type, styleType=$styleType)"
    }
}
