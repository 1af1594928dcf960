/*
 * Gives the attached-file kind enum ReadingTypeItem the name FileType here.
 */
package form2

typealias FileType = ReadingTypeItem
