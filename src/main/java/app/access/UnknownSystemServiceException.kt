package app.access

/**
 * Thrown when no system service name is known for the requested service class.
 */
class UnknownSystemServiceException(serviceClassName: String) : IllegalArgumentException(serviceClassName)
