/*
 * Holds one meter search result as nullable, mutable strings that can be passed along as
 * Serializable. Every field defaults to null, so an empty instance is valid.
 */
package app.meter.search

import java.io.Serializable

data class MeterSearchItem(
    var wellId: String? = null,
    var meterWellRecordId: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var sontitle: String? = null,
    var meterTime: String? = null,
    var meterId: String? = null,
) : Serializable {
    /**
     * Prints under the name MeterSearchItemModel, not the class name.
     */
    override fun toString(): String {
        return "MeterSearchItemModel(wellId=$wellId, meterWellRecordId=$meterWellRecordId, title=$title, subtitle=$subtitle, sontitle=$sontitle, meterTime=$meterTime, meterId=$meterId)"
    }
}

/** A search result under the name its card (meter.search.MeterSearchItem) reads it by. */
typealias MeterSearchRecord = MeterSearchItem
