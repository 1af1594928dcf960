package demo

/** The input widgets' name for a widget that the widget list page shows (demo and desc). */
typealias DemoProvider = app.menu.button.PickerMarker
