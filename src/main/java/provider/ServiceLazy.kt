/*
 * service.ServiceLazy, the first-read service lookup, under this package's name.
 */
package provider

typealias ServiceLazy<P> = service.ServiceLazy<P>
