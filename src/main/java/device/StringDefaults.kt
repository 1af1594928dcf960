package device

import app.device.list.defaultIfEmpty as orDefault

/** [value], or [defaultString] when it is null or empty. */
fun defaultIfEmpty(value: String?, defaultString: String): String = value.orDefault(defaultString)
