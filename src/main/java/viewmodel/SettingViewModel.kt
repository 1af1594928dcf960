package viewmodel

/** The rest settings page's view model, under the package its page imports (its binding names v9). */
typealias SettingViewModel = v9.SettingViewModel
