package viewmodel

typealias WorkStatusViewModel = v9.WorkStatusViewModel
