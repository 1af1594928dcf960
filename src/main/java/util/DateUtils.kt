package util

/** time.DateUtils (format(date, pattern)), under the name the plan job pages import. */
typealias DateUtils = time.DateUtils
