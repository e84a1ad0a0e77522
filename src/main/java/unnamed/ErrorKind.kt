package unnamed

/** ProviderErrorType under the name some files give it. */
typealias ErrorKind = ProviderErrorType
