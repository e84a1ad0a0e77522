package unnamed

/** An OkHttp cipher suite by its Java name (real is the library's); cache holds the suites made by name. */
class CipherSuite(javaName: String) {
    @JvmField val real: okhttp3.CipherSuite = okhttp3.CipherSuite.forJavaName(javaName)

    override fun toString(): String = real.toString()

    companion object {
        @JvmField val cache: MutableMap<String, CipherSuite> = LinkedHashMap()
    }
}
