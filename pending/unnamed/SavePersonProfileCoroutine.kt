/*
 * Builds one key-to-value map from every stored profile entry, encodes it into a new person row,
 * inserts that row, then loads the saved person back by its new id into pendingRecord and returns
 * the id. The stage field records which suspending call is outstanding: 1 waits for the entry
 * list, 2 for the insert and 3 for the reload. Each resume re-enters invokeSuspend and continues
 * from there. When a call returns without suspending, continueWith and finishSave carry on inline,
 * so one path serves both cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.PersonEntity
import ai.welneren.data.db.ProfileEntryEntity
import java.util.LinkedHashMap

class SavePersonProfileCoroutine(
    val services: AppServices,
    val pendingRecord: ResultHolder,
    completion: Continuation<Any?>
) : SuspendLambda(1, completion), Callback {
    /**
     * Set before each suspending call so the next resume lands on the matching branch; any other
     * value is treated as a resume without a start.
     */
    var stage = 0.toByte()
    var recordId = 0L
    var target: ResultHolder? = null

    override fun accept(p1: Any?): Any? =
        SavePersonProfileCoroutine(services, pendingRecord, p1 as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val database = services.database as AppDatabase
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (stage.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dao = database.profileEntryDao()
                stage = 1
                val rows = dao.getAll(this)
                if (rows === suspended) return suspended
                continueWith(database, rows, suspended)
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                continueWith(database, result, suspended)
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                finishSave(pendingRecord, (result as Number).toLong(), suspended)
            }

            3 -> {
                // finishSave stored recordId and target before suspending because locals do not
                // survive a suspension; the saved id becomes the coroutine's result.
                val recordIdValue: Long = recordId
                val record = target
                ResultKt.throwOnFailure(result)
                record!!.value = result
                recordIdValue
            }

            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun continueWith(database: AppDatabase, rows: Any?, suspended: Any): Any? {
        val rows = rows as Iterable<ProfileEntryEntity>
        // The capacity comes from the entry count, or from 10 when no count is available, and is
        // then raised to at least 16.
        val size = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(rows, 10))
        val capacity = if (size < 16) 16 else size
        val map = LinkedHashMap<Any?, Any?>(capacity)
        // LinkedHashMap keeps first-insertion order, and a later entry with a duplicate key
        // overwrites the earlier value.
        for (entity in rows) {
            map.put(entity.key, entity.value)
        }
        val personDao = database.personDao()
        val personEntity = PersonEntity.create(
            ProfileCodec.encode(map), null, null, null, null, null, null, null, null,
            null, null, null, null, false, null, "family", null, null, null, null,
            null, null, 8_323_071
        )
        stage = 2
        val id = personDao.insert(personEntity, this)
        if (id === suspended) return suspended
        return finishSave(pendingRecord, (id as Number).toLong(), suspended)
    }

    private fun finishSave(record: ResultHolder, id: Long, suspended: Any): Any? {
        target = record
        recordId = id
        stage = 3
        val loaded = services.loadById(id, this)
        if (loaded === suspended) return suspended
        record.value = loaded
        return id
    }
}
