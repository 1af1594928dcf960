package app.toolkit

/** The drafts box's name for the app's Gson helper. */
typealias JsonUtils = helpers.JsonHelper
