package app.ui

/**
<<<<<<< HEAD
 * Marks a page whose fields ARouter fills from its route's extras when the page starts
 * (BaseStatusFragment and the base activities call inject for it).
=======
 * Marks a page whose @Autowired fields ARouter fills when the page is created.
>>>>>>> main
 */
interface ClassifyPageView
