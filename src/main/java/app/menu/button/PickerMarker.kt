package app.menu.button

/**
 * This has no members and only marks types.
 */
interface PickerMarker
