package widgets

/** The widget list page's marker: the widgets it finds implement it. */
typealias Widget = app.menu.button.PickerMarker
