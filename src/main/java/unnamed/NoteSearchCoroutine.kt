/*
 * Saves or searches notes from JSON parameters and returns a text reply. Variant 0 inserts a note
 * and reports its new id; any other variant loads every note, ranks them against the query and
 * formats the matches.
 */
package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.NoteEntity

suspend fun noteSearchCoroutine(variant: Int, database: AppDatabase, params: JsonObject): Any? {
    when (variant) {
        0 -> {
            val dao = database.noteDao()
            val noteTitle = params.requireString("title")
            val noteContent = params.requireString("content")
            // Tags are stored as one comma-joined string, so ["a", "b"] becomes "a,b".
            val tags = params.optStringList("tags").joinToString(",")
            val entity = NoteEntity(0, noteTitle, noteContent, tags)
            val id = (runInDatabase(dao.database, false, true, DaoStatement(dao, entity, 10)) as Number).toLong()
            return "已保存笔记 #$id"
        }
        else -> {
            val dao = database.noteDao()
            @Suppress("UNCHECKED_CAST")
            val allNotes = runInDatabase(dao.database, true, false, StatementBlock(27)) as List<NoteEntity>
            
            val query = params.requireString("query")
            // Each note becomes one search document of title, content and tags joined by spaces,
            // with its updatedAt passed along for ranking.
            val infoList = allNotes.map { note ->
                SearchDocument(note.id, note.title + " " + note.content + " " + note.tags, 3, note.updatedAt)
            }
            
            val matchIndices = Painting.rank(query, infoList, System.currentTimeMillis())
            
            // Each value from rank is matched against note ids; values with no matching note are
            // dropped and ranked order is kept.
            val matchedNotes = matchIndices.mapNotNull { idx -> 
                allNotes.find { it.id == idx.toLong() } 
            }
            
            return if (matchedNotes.isEmpty()) {
                "没有找到相关笔记"
            } else {
                matchedNotes.joinToString("\n\n", transform = NoteFormatter(2))
            }
        }
    }
}
