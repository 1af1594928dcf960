package app.menu.adapter

/**
 * Marks a listener that a MenuObservable keeps.
 */
interface MenuObserver
