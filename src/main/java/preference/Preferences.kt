package preference

import app.preference.getPreferences
import app.storage.PreferenceStore

/** The app's preference file (app.preference.getPreferences), as a property. */
val preferences: PreferenceStore get() = getPreferences()
