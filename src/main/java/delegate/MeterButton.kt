package delegate

/** The name MineFragment gives a service looked up by its interface on first read. */
typealias MeterButton<P> = service.ServiceLazy<P>
