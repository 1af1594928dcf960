package app.ui

/**
 * Marks a page whose @Autowired fields ARouter fills when the page is created.
 */
interface ClassifyPageView
