package app.checkreceipt

/** The dictionary entries of the inspection basic info, under the name the step-one response uses. */
typealias DictInfo = CheckDict
