/*
 * Gives service.ServiceLazy the same name in the inject package.
 */
package inject

typealias ServiceLazy<P> = service.ServiceLazy<P>
