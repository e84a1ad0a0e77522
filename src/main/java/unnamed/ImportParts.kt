package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ExpenseEntity
import ai.welneren.llm.ChatMessage
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

// What PlatformVariant calls (countSelected, recognizeFirstSupported): the rows an import offers, the transaction
// that stores the ticked ones, and the reading of an ID document's photo through a chat model.

/** A row an import read, as the expense it becomes, and whether the user ticked it. */
class OkEntry(@JvmField val expense: ExpenseEntity, @JvmField val selected: Boolean)

/** The real Room transaction under the name PlatformVariant calls. */
object TransactionRunner {
    suspend fun runInTransaction(block: suspend () -> Any?, database: RoomDatabase): Any? = database.withTransaction { block() }
}

/** Kind 5: stores the ticked rows' expenses. */
class TransactionBlock(private val entries: List<*>, private val database: AppDatabase, completion: Any?, kind: Byte) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        for (entry in entries) database.expenseDao().insert((entry as OkEntry).expense)
        return kotlin.Unit
    }
}

/**
 * Reads an ID document's photo through a chat model that sees images: its type, number, holder and dates, as the
 * JSON object the model answers with. A model that can't read images fails with its ProviderException.
 */
class IdCardRecognizer(private val chat: ChatRequestBuilder) {
    suspend fun recognize(image: String, today: LocalDate): Any? {
        val prompt = "识别这张证件照片，只回答一个 JSON 对象：type（证件类型，取 ${IdDocumentTypes.allKeys.joinToString("/")} 之一）、" +
            "number（证件号码）、name（持有人姓名）、issueDate 和 expiryDate（yyyy-MM-dd，看不清的留空）。今天是 $today。"
        val reply = chat.sendChatRequest(listOf(ChatMessage.newUserMessageWithImages(prompt, listOf(image)))).contentText()
        val start = reply.indexOf('{')
        val end = reply.lastIndexOf('}')
        if (start < 0 || end < start) throw IllegalStateException(reply)
        return Json.parseToJsonElement(reply.substring(start, end + 1)) as JsonObject
    }
}
