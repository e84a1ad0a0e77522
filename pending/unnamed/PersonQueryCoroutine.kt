/*
 * Extension functions on PeopleRpcHandler that delegate to its index, family, media, tasks, store
 * and database members, while matchPeople resolves a query against every stored person.
 */
package unnamed

import ai.welneren.data.db.PersonEntity

/** 更新与 [name] 相关的人物索引。 */
suspend fun PeopleRpcHandler.updateIndex(name: String) {
    index.update(name)
}

/** 与该人物关联的家人记录的显示名（没有关联时为 null）。 */
suspend fun PeopleRpcHandler.readName(pair: PersonEntity) = family.members.findFor(pair)?.displayName

/** 按标识符（#id）、名称或别名匹配人物。 */
suspend fun PeopleRpcHandler.matchPeople(query: String): Any {
    val all = database.personDao().getAll()
    // A person matches on exact "#id" text, on TextMatch.sameName, or on an exact non-empty alias;
    // for example, query "#7" matches the person with id 7.
    val hits = all.filter { c ->
        ("#${c.id}" == query) ||
                TextMatch.sameName(c.name, query) ||
                (c.alias.isNotEmpty() && c.alias == query)
    }
    // No hits yield RelationGraph, one hit yields its id and name, and several yield a list of id,
    // name and relation.
    return when (hits.size) {
        0 -> RelationGraph
        1 -> KotlinBytecodeHelper(hits[0].id, hits[0].name)
        else -> SoftwareUpdateDialogState(hits.map { c ->
            PairItemDot(c.id, c.name, c.relation)
        })
    }
}

/** 读取 [name] 对应的媒体。 */
suspend fun PeopleRpcHandler.loadMedia(name: String) = media.load(name)

/** 执行一个任务请求。 */
suspend fun PeopleRpcHandler.runTask(request: TaskRequest) = tasks.run(request)

/** 持续把 asset_vault 表的内容交给 [sink]。 */
suspend fun PeopleRpcHandler.streamAssetVault(sink: AssetSink) {
    database.assetVaultDao().observeAll().collect(AssetVaultCollector(sink))
}

/** 保存一条键值记录。 */
suspend fun PeopleRpcHandler.saveEntry(entry: KeyValueEntry) {
    store.save(entry.key, entry.value, false)
}
