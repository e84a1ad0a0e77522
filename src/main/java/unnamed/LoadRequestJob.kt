/*
 * Deletes the memory entry named by the request's id and returns a confirmation text; a missing id
 * is reported and returns null.
 */
package unnamed

class LoadRequestJob(private val owner: ChatClient) {
    suspend fun apply(request: k33, holder: ResultHolder): Any? {
        val id = ArgReader.optLong(request, "id") ?: run {
            ErrorReporter.report("缺少 id")
            return null
        }
        val room = owner.memory
        room.deleteById(id)
        return Concatenator.concat(id, "已忘记 #")
    }
}
