package penalty

import app.penalty.PenaltyReason

/** The reasons offered by the tenant apply page's picker, in order. */
object PenaltyReasons {
    val reasons: List<PenaltyReason> = PenaltyReason.values().toList()
}
