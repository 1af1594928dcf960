/*
 * Lets this package refer to util.ColorResolver by the name ColorResolver.
 */
package resources

typealias ColorResolver = util.ColorResolver
