/*
 * Serializable holder of one running-data name and value, with value-based equality so instances
 * with equal fields compare and hash alike.
 */
package form2

import java.io.Serializable

class DeviceRunningData : Serializable {
    // 运行数据名称
    var paramName: String? = null
        /**
         * Setters are private, so outside code can only read these fields.
         */
        private set

    // 运行数据值
    var paramValue: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceRunningData) return false

        if (paramName != other.paramName) return false
        return paramValue == other.paramValue
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each step multiplies by 31 before adding the next field,
        // matching what equals compares.
        var result = paramName?.hashCode() ?: 0
        result = 31 * result + (paramValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceRunningData(paramName=$paramName, paramValue=$paramValue)"
    }


}
