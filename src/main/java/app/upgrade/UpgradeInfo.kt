package app.upgrade

/** The upgrade check's answer: [VersionInfo]. */
typealias UpgradeInfo = VersionInfo
