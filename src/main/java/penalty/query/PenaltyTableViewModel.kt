package penalty.query

/** The compare pages' table view model under the name the time-scope page uses. */
typealias PenaltyTableViewModel = PenaltyQueryViewModel
