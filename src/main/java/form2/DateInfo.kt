/*
 * Gives FormDate the name DateInfo for callers in this package.
 */
package form2

typealias DateInfo = FormDate
