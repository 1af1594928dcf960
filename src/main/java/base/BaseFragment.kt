package base

/** The app's fragments are AndroidX fragments; this is the name some callers give their base. */
typealias BaseFragment = androidx.fragment.app.Fragment
