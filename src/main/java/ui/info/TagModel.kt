package ui.info

/** The tag row's model under the name its Kotlin callers use (the binding reads TagModel). */
typealias CommonTagModel = TagModel

typealias TagConfig = CommonTagConfig
