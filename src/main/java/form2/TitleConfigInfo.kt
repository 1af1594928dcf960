/*
 * Gives FormTitleConfigInfo the name TitleConfigInfo for callers in this package.
 */
package form2

typealias TitleConfigInfo = FormTitleConfigInfo
