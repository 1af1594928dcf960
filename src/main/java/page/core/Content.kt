/*
 * Makes PageDataSource available in page.core under the second name Content.
 */
package page.core

typealias Content = PageDataSource
