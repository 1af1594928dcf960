/*
 * Lets page.context callers use PageContextHolderImpl under the name PageContextHolder.
 */
package page.context

typealias PageContextHolder = PageContextHolderImpl
