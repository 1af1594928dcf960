package toast

/** The app's toast under the name the audit detail sheet imports. */
typealias ToastUtil = ToastUtils2
