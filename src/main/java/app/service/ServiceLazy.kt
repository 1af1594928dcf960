/*
 * Lets this package name service.ServiceLazy without importing that package.
 */
package app.service

typealias ServiceLazy<P> = service.ServiceLazy<P>
