/*
 * Holds a location's id, name and type as a serializable value. fromSource copies them from a
 * form2 Location, and EditWorkOrderRequest carries the result as locationInfo.
 */
package app.workorder3

import form2.Location
import java.io.Serializable

data class LocationParam(
    var locationId: String?,
    var locationName: String?,
    var locationType: Int
) : Serializable{
    companion object {
        /**
         * 从 Location 创建 LocationParam
         */
        fun fromSource(location: Location?): LocationParam? {
            // Null input returns null instead of an empty parameter.
            return location?.let {
                LocationParam(
                    locationId = it.locationId,
                    locationName = it.locationName,
                    locationType = it.locationType
                )
            }
        }
    }
}
