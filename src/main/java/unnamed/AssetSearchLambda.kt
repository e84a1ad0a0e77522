/*
 * Answers asset queries in one of two modes chosen by `variant`. Each mode loads a fresh snapshot
 * from the repository and wraps it in a `RelationGraph`. The search mode filters assets by kind
 * and by a case-insensitive text query, then lists each match with a count footer. The lookup mode
 * returns one asset's details; when no asset is found, it lists every relation whose two endpoints
 * both resolve. The `result` argument is not read.
 */
package unnamed

class AssetSearchLambda(
    val variant: Byte,
    val source: AssetRelationRepository,
) {
    suspend fun invoke(
        params: k33,
        result: ResultHolder,
    ): String? {
        // Any nonzero variant, such as 1 or -1, goes to lookup; only 0 goes to search.
        if (variant.toInt() != 0) {
            return lookup(params)
        }
        return search(params)
    }

    private suspend fun search(
        params: k33,
    ): String? {
        val snapshot: AssetSnapshot = source.loadSnapshot()
        val graph = RelationGraph(snapshot)
        val assets: List<Asset> = snapshot.assets
        // The query is lowercased once here, and matchesQuery lowercases each field, so matching
        // ignores case.
        val query: String? = ArgReader.optString(params, "query")?.lowercase()
        // If `kind` is absent, or `parse` yields null, `kind` is null and the kind filter passes
        // every asset.
        val kind: AssetKind? = ArgReader.optString(params, "kind")?.let { AssetKind.parse(it) }
        val matches: List<Asset> = assets.filter { asset: Asset ->
            if (kind != null) { kind == asset.kind }
            else { true }
        }.filter { asset: Asset ->
            if (query == null) { return@filter true }
            else return@filter matchesQuery(asset, query)
        }
        // An empty library and a filter that matches nothing get different messages: 0 assets
        // gives the first, and 5 assets with no match gives the second.
        if (matches.isEmpty()) {
            if (assets.isEmpty()) {
                return "数字资产库是空的"
            }
            return "没有匹配的资产"
        }
        val lines: String = matches.joinToString("\n") { asset: Asset -> graph.describe(asset) }
        // For 2 matches out of 7 assets, the footer reports 2 items out of a total of 7.
        return "${lines}\n共 ${matches.size} 项（数字资产库总数 ${assets.size}）"
    }

    /**
     * The checks run in order (name, label, aliases, platform name and alias, then visible field
     * values) and stop at the first hit. An asset whose platform is not in the registry skips the
     * platform checks. The query must already be lowercase.
     */
    private fun matchesQuery(asset: Asset, query: String): Boolean {
        if (asset.name.lowercase().contains(query)) return true
        if (asset.label().lowercase().contains(query)) return true
        if (asset.aliases.any { alias: String -> alias.lowercase().contains(query) }) return true
        val platform: Platform? = PlatformRegistry.findPlatform(asset.platform)
        if (platform != null) {
            if (platform.name.lowercase().contains(query)) return true
            if (platform.alias.lowercase().contains(query)) return true
        }
        // Hidden fields are not searched.
        return asset.fields.any { field: AssetField ->
            !field.type.isHidden() && field.value.lowercase().contains(query)
        }
    }

    private suspend fun lookup(
        params: k33,
    ): String? {
        val snapshot: AssetSnapshot = source.loadSnapshot()
        val graph = RelationGraph(snapshot)
        val relations: List<AssetRelation> = snapshot.relations
        val id: Long? = ArgReader.optLong(params, "id")
        val query: String? = ArgReader.optString(params, "query")
        // Either id or query may be null; both are passed and findAsset decides how to use them.
        val asset: Asset? = AssetLookup.findAsset(
            snapshot,
            id,
            query,
        )
        if (asset != null) {
            return AssetLookup.formatDetails(asset, graph)
        }
        if (relations.isEmpty()) {
            return "还没有记录任何账号关系"
        }
        // A relation is dropped if either endpoint is missing from the graph, and the note is
        // bracketed only when non-empty. If every relation is dropped, the result is an empty
        // string.
        val lines: List<String> = relations.mapNotNull { relation ->
            val fromId: Long = relation.fromId
            val note: String = relation.note
            val from: Asset? = graph.assetById(fromId)
            val to: Asset? = if (from != null) {
                graph.assetById(relation.toId)
            }
            else null
            if (from != null) {
                if (to != null) {
                    "[关系#${relation.id}] #${from.id} ${from.name} —${relation.type.label}→ #${to.id} ${to.name}${if (note.length > 0) "（$note）" else ""}"
                }
                else null
            }
            else null
        }
        return lines.joinToString("\n")
    }
}
