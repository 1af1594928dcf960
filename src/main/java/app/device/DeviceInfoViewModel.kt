package app.device

/** The device pages' name for the view model of a device's info, todos and operation records. */
typealias DeviceInfoViewModel = DeviceOperationViewModel
