package unnamed

/** A memory the consolidator adds: its category, text and importance (1-5). */
data class NewMemory(val category: String, val content: String, val importance: Int)

/** What one consolidation changes: memories added, texts updated by id, ids deleted. */
data class MemoryChanges(val add: List<NewMemory>, val update: List<Pair<Long, String>>, val delete: List<Long>)
