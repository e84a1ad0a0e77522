package unnamed

import ai.welneren.data.db.PersonEntity
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The assistant's add_person: the frame ImportPersonCoroutine, and the names it calls (its arguments, the people it
// may merge into, the name query, the birthday's reading and wording, the DAO's calls).

/** A tool call's arguments. */
typealias JsonRecord = JsonObject

/** The people an import may merge into by real name: everyone but the current (self) person. */
object PersonFilter {
    val INSTANCE get() = this

    fun filter(people: List<*>, selfId: Long?): List<PersonEntity> = people.map { it as PersonEntity }.filter { it.id != selfId }
}

/** A DAO body run with a frame as its continuation (RoomTransactions.perform). */
object QueryRunner {
    fun performSuspending(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean,
                          block: (Any?) -> Any?): Any? = RoomTransactions.perform(continuation, db, isReadOnly, inTransaction, block)
}

/** The people query by name (DaoOperation 27: the first person of that name). */
fun NameQuery(name: String?, kind: Int) = DaoOperation(name, kind.toByte())

/** A typed birthday as month, day and year (the year null when not given; NaturalDateParser). */
object BirthdayParser {
    fun parse(text: String?) = NaturalDateParser.parseMonthDay(text)
}

/** A birthday's words (LongPacker.q, as the person summary gives them). */
object BirthdayFormatter {
    fun format(month: Int, day: Int, language: String, lunar: Boolean): String = LongPacker.q(month, day, language, lunar)
}

fun PersonDao.getAll(continuation: Continuation<Any?>): Any? = (suspend { getAll() }).startCoroutineUninterceptedOrReturn(continuation)

fun PersonDao.insert(person: PersonEntity, continuation: Continuation<Any?>): Any? =
    (suspend { insert(person) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Runs add_person's frame: the person kept (merged into one of the same name, or of the same real name, other than the current
 * person), the birthday's reminders set again, its card on [cards]; returns the reply.
 */
suspend fun importPerson(services: AppServices, selfPersonId: suspend () -> Long?, args: JsonObject, cards: ResultHolder): Any? {
    val currentId = object : Invokable1 {
        override fun invoke(p: Any?): Any? = selfPersonId.startCoroutineUninterceptedOrReturn(p as Continuation<Long?>)
    }
    val reschedule = object : Invokable1 {
        override fun invoke(p: Any?): Any? =
            (suspend { services.reminderScheduler.reschedule() }).startCoroutineUninterceptedOrReturn(p as Continuation<Any?>)
    }
    return suspendCoroutineUninterceptedOrReturn { completion ->
        // The frame takes the files' continuation type; this one hands its result on to the caller.
        val handle = object : Continuation2(completion) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
        ImportPersonCoroutine(currentId, services.database, reschedule, handle).invoke(args, cards, handle)
    }
}
