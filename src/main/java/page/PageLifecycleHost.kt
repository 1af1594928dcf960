/*
 * Names app.page3.PageHost as page.PageLifecycleHost; both names denote the same type.
 */
package page

typealias PageLifecycleHost = app.page3.PageHost
