package event

/** The node tree's click binder under the name the composite filter node imports. */
typealias ButtonStyle = app.node.event.NodeEventBinderImpl
