package device.network

/** The device list's search body under the name its pages use. */
typealias EquipmentSearchRequest = DeviceInfoRequest
