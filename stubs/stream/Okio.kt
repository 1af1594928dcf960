/* Renamed library names: okio's Buffer and Timeout (SortOrder) for the project's copy of okio's Sink. */
package stream

typealias Buffer = okio.Buffer
typealias SortOrder = okio.Timeout
