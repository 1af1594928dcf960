package app.model2

/** A trace record's handler: the same record as a task's handler. */
typealias Handler2 = TaskHandler
