package app.page3

/** A page or tab that runs the page hooks: its views first, then its data. */
interface PageHost : PageLifecycle
