package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.FamilyDeviceEntity
import ai.welneren.data.db.FamilyMemberEntity

/**
 * Kind 0 resets the given people and their documents and returns their names;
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
        appendSqlPlaceholders(personIds.size, scopeBuilder)
        val scopeSql = scopeBuilder.append(")").toString()
        runDatabaseCall(personDao.db, false, true, IdListStatementLambda(scopeSql, personIds, 1))

        val documentDao = database.documentDao()
        val documentBuilder = StringBuilder()
        // Sets personId to itself, so the stored values stay unchanged.
        documentBuilder.append("UPDATE documents SET personId = personId WHERE personId IN (")
        appendSqlPlaceholders(personIds.size, documentBuilder)
        val documentSql = documentBuilder.append(")").toString()
        runDatabaseCall(documentDao.db, false, true, IdListStatementLambda(documentSql, personIds, 0))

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
            familyRepository!!.database.familyDao().upsertMember(member)
        }
        @Suppress("UNCHECKED_CAST")
        val devices = items as List<FamilyDeviceEntity>
        // Each device is written in its own database call.
        for (device in devices) {
            val familyDao = familyRepository!!.database.familyDao()
            runDatabaseCall(familyDao.db, false, true, FamilyDaoLambda(familyDao, device, 8))
        }
        Unit
    }
}
