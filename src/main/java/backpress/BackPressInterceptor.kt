package backpress

/** The subpage's back-press hook under the name the meter edit page uses (app.page3.ActivityFilter). */
typealias BackPressInterceptor = app.page3.ActivityFilter
