package network

/** The name TemplateApi gives the registry of centrals: NetworkCentral and its companion. */
typealias CentralRegistry = NetworkCentral
