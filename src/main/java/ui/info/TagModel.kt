package ui.info

typealias TagModel = CommonTagModel

typealias TagConfig = CommonTagConfig
