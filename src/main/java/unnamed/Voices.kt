package unnamed

/** The assistant's personalities (name, description), PersonaStore's list, as the chat's default settings read them. */
object Voices {
    @Suppress("UNCHECKED_CAST")
    val all: List<Pair<String, String>>
        get() = PersonaStore.personas as List<Pair<String, String>>
}
