/*
 * Makes app.page3.PageLifecycle importable as page.PageLifecycle; both names denote one type.
 */
package page

typealias PageLifecycle = app.page3.PageLifecycle
