package improve

/** The server button's operation (app.menu.button.Content) under the names the improve pages use. */
typealias ImproveButton = app.menu.button.Content

typealias MeterButton = app.menu.button.Content

typealias ButtonAction = app.menu.button.Content
