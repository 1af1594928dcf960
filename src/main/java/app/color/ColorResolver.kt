/*
 * Gives util.ColorResolver the name app.color.ColorResolver; both name one type.
 */
package app.color

typealias ColorResolver = util.ColorResolver
