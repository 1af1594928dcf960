/*
 * Supplies a Store implementation that adds no members of its own.
 */
package app.page4

class DefaultStore : Store
