package app.page4

/**
 * Marks a holder of page data.
 */
interface Store
