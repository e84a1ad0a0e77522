package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.data.db.FamilyMemberEntity
import androidx.room.util.appendPlaceholders

/**
 * Kind 0 moves the given people (and so their documents) into the family's scope and returns their names;
 * kind 1 stores a family member and its devices.
 */
class FamilyMemberCleanupLambda private constructor(
    private val kind: Byte,
    private val target: Any?,
    private val items: List<*>,
    private val familyRepository: FamilyRepository?,
) : suspend () -> Any? {

    constructor(
        member: FamilyMemberEntity?,
        devices: List<FamilyDeviceEntity>,
        familyRepository: FamilyRepository,
    ) : this(1, member, devices, familyRepository)

    /**
     * Fixes kind 0, the reset path; the other constructor fixes kind 1.
     */
    constructor(
        peopleRepository: PeopleRepository,
        personIds: List<Long>,
    ) : this(0, peopleRepository, personIds, null)

    override suspend fun invoke(): Any? = if (kind.toInt() == 0) {
        val peopleRepository = target as PeopleRepository
        @Suppress("UNCHECKED_CAST")
        val personIds = items as List<Long>
        val database = peopleRepository.database as AppDatabase

        val personDao = database.personDao()
        val scopeBuilder = StringBuilder()
        scopeBuilder.append("UPDATE people SET scope = ? WHERE id IN (")
        // Expects one placeholder for each id, so the bound argument count matches personIds.size.
        appendPlaceholders(scopeBuilder, personIds.size)
        val scopeSql = scopeBuilder.append(")").toString()
        // The people become the family's ("family" is the scope SyncEngine.isFamilyScoped reads).
        RoomTransactions.performSuspending(personDao.db, false, true) { bindAndRun(it, scopeSql, "family", personIds) }

        val documentDao = database.documentDao()
        val documentBuilder = StringBuilder()
        // Sets personId to itself, so the stored values stay unchanged.
        documentBuilder.append("UPDATE documents SET personId = personId WHERE personId IN (")
        appendPlaceholders(documentBuilder, personIds.size)
        val documentSql = documentBuilder.append(")").toString()
        // Their documents follow their person's scope; the update marks them for the next round.
        RoomTransactions.performSuspending(documentDao.db, false, true) { bindAndRun(it, documentSql, null, personIds) }

        // Names are read after both updates; ids with no matching row are skipped, so the result
        // can be shorter than personIds and keeps their order.
        val names = ArrayList<String>()
        for (personId in personIds) {
            val name = (peopleRepository.database as AppDatabase).personDao().findById(personId)?.name
            if (name != null) {
                names.add(name)
            }
        }
        names
    } else {
        val member = target as FamilyMemberEntity?
        if (member != null) {
            // A null member skips the upsert, but the devices are still stored.
            familyRepository!!.upsertMember(member)
        }
        @Suppress("UNCHECKED_CAST")
        val devices = items as List<FamilyDeviceEntity>
        // Each device is written in its own database call.
        for (device in devices) {
            familyRepository!!.upsertDevice(device)
        }
        Unit
    }
}

/** Runs [sql] once on the connection: [first] (when given) at 1, then the ids. */
private fun bindAndRun(connection: Any?, sql: String, first: String?, ids: List<Long>): Any {
    val statement = (connection as Database).compileStatement(sql)
    try {
        var index = 1
        if (first != null) statement.bindText(index++, first)
        for (id in ids) statement.bindLong(index++, id)
        statement.next()
    } finally {
        statement.close()
    }
    return Unit2.INSTANCE
}
