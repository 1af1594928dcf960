package app.utils

/** The in-memory result store under the name the camera page reads it by. */
typealias DataCache = store.ResultStore
