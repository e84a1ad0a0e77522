package unnamed

/** Whether [baseUrl] already names an API version (ModelProviders.hasVersionSegment), under the request builder's name. */
fun hasApiVersion(baseUrl: String): Boolean = ModelProviders.hasVersionSegment(baseUrl)
