package app.model2

/** What a plan task item is done on: a device (its name opens the device page) or a place. */
enum class TaskType { DEVICE, POINT }
