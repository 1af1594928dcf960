package nestedscroll

/** The nested layout managers' names of the nesting list's controller (layoutmanager.NestedController). */
typealias NestedScrollable = layoutmanager.NestedController
typealias NestedScrollDelegate = layoutmanager.NestedScrollDelegate
