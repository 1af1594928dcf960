package app.util

/** The node engine's map helpers, under the name the selector imports. */
typealias MapUtils = app.filter.util.MapUtils
