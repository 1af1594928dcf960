package observer

/** The view model base of the food check list: an AndroidViewModel (it takes the application). */
typealias AppViewModel = androidx.lifecycle.AndroidViewModel
