package json

/** The work-order forms' name for the app's Gson helper. */
typealias JsonUtils = helpers.JsonHelper
