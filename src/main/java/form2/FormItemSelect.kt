/*
 * Describes one selectable form item, pairing display texts with the form and title configuration
 * it belongs to, and exposes uniqueKey through UniqueKeyProvider. Equality and hashing cover all
 * ten constructor properties. value and selectText are var, so a selection can be written back
 * into the same instance, but doing so changes its hash.
 */
package form2

import card.UniqueKeyProvider
import java.io.Serializable

/**
 * routeType is the only parameter without a default, so every caller must pass it, even as null.
 */
class FormItemSelect(
        var value: Any? = null,
        val title: String? = null,
        val formInfo: FormInfo? = null,
        val selectHintText: String? = null,
        var selectText: String? = null,
        val selectButtonText: String? = null,
        val routeType: String?,
        override val uniqueKey: Any? = null,
        val paramKey: String? = null, val titleConfigInfo: FormTitleConfigInfo? = null) : Serializable, UniqueKeyProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormItemSelect) return false

        if (value != other.value) return false
        if (title != other.title) return false
        if (formInfo != other.formInfo) return false
        if (selectHintText != other.selectHintText) return false
        if (selectText != other.selectText) return false
        if (selectButtonText != other.selectButtonText) return false
        if (routeType != other.routeType) return false
        if (uniqueKey != other.uniqueKey) return false
        if (paramKey != other.paramKey) return false
        if (titleConfigInfo != other.titleConfigInfo) return false

        return true
    }

    /**
     * Since value and selectText feed the hash, changing either after the instance is stored as a
     * key in a hash-based map or set leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (formInfo?.hashCode() ?: 0)
        result = 31 * result + (selectHintText?.hashCode() ?: 0)
        result = 31 * result + (selectText?.hashCode() ?: 0)
        result = 31 * result + (selectButtonText?.hashCode() ?: 0)
        result = 31 * result + (routeType?.hashCode() ?: 0)
        result = 31 * result + (uniqueKey?.hashCode() ?: 0)
        result = 31 * result + (paramKey?.hashCode() ?: 0)
        result = 31 * result + (titleConfigInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormItemSelect(value=$value, title=$title, formInfo=$formInfo, selectHintText=$selectHintText, selectText=$selectText, selectButtonText=$selectButtonText, routeType=$routeType, uniqueKey=$uniqueKey, paramKey=$paramKey, titleConfigInfo=$titleConfigInfo)"
    }

    companion object {

    }
}
