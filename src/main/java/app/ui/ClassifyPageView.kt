package app.ui

/**
 * Marks a page whose fields ARouter fills from its route's extras when the page starts
 * (BaseStatusFragment and the base activities call inject for it).
 */
interface ClassifyPageView
