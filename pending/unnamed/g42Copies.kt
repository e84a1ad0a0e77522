package unnamed

/**
 * Part of g42.kt that copies library internals: Compose's layout-node lookahead check, reading the
 * node's private fields. Nothing calls it; it waits here, out of g42.
 */
object g42Copies {

    @JvmStatic
    public fun K(response: o63): Boolean {
            if (response.b0 != null) {
                val prior: o63? = response.u()
                if (prior?.b0 == null || response.A0.b) {
                    return true
                }
            }
            return false
        }
}
