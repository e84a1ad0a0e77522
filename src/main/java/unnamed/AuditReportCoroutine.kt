/*
 * Loads the card library through a CardDao and builds a Chinese plain-text audit summary from it.
 * The summary covers weak passwords, groups sharing a password, depended-on accounts without 2FA,
 * mutual dependencies, passwords unchanged for over a year and unrated passwords. invoke creates a
 * fresh instance carrying the DAO and runs it. invokeSuspend either starts loadAll or, on resume,
 * takes its result, and then hands the library to finishCase0. Only caseIndex 0 is handled here;
 * any other value throws IllegalStateException.
 */
package unnamed

/**
 * One class serves three lambdas, chosen by caseIndex: 0 loads the card library and returns the
 * audit text (the assistant's account_security_report); 1 and 2 are in AuditReportCoroutineUnreached.
 */
class AuditReportCoroutine : SuspendLambda, ComposableFunction3 {
    /**
     * Set just before loadAll, so a resume skips the load and treats the incoming result as the
     * library.
     */
    var resumed = false
    val caseIndex: Byte
    var input: Any? = null

    constructor(input: Any?, completion: Continuation<Any?>, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.input = input
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex.toInt()) {
            // p1 and p2 are ignored; the DAO comes from this instance's input field.
            0 -> AuditReportCoroutine(input as CardDao, p3 as Continuation<Any?>, 0)
                .invokeSuspend(Unit)

            // Cases 1 and 2 (a chat state's handle, a scope's block) are in AuditReportCoroutineUnreached.
            else -> throw IllegalStateException("kind $caseIndex is AuditReportCoroutineUnreached's")
        }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        return when (caseIndex.toInt()) {
            0 -> {
                val wasResumed = resumed
                val loaded: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val dao = input as CardDao
                    resumed = true
                    loaded = dao.loadAll(this)
                    if (loaded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                finishCase0(loaded)
            }

            else -> throw IllegalStateException("kind $caseIndex is AuditReportCoroutineUnreached's")
        }
    }

    // Builds the audit summary text from the loaded asset library.
    private fun finishCase0(loaded: Any?): String {
        val library = loaded as AssetLibrary
        // The audit is computed against the current clock, so age-based findings such as stale
        // passwords depend on when it runs.
        val report = ResultSupport.buildAudit(library, System.currentTimeMillis())
        val stale = report.stalePasswords
        val missing2fa = report.missing2fa
        val weak = report.weakPasswords
        val reusedGroups = report.reusedGroups
        val mutualDependencies = report.mutualDependencies
        val unrated = report.unratedCount
        // The heading line combines the asset count and report.issueCount() with fixed text and is
        // always written, even when no issue is found.
        val sb = StringBuilder(
            StringConcat.join(
                library.assets.size,
                report.issueCount(),
                "共 ",
                " 项资产，发现 ",
                " 个问题。"
            )
        )
        sb.append('\n')
        // Empty categories are skipped entirely, so a library with no findings yields only the
        // heading.
        if (!weak.isEmpty()) {
            sb.append(
                "弱密码：" + ListJoiner.joinToString(
                    weak,
                    "、",
                    null,
                    null,
                    LabelMapper(10),
                    30
                )
            )
            sb.append('\n')
        }
        // Each reused-password group gets its own line, so two groups produce two lines.
        for (list in reusedGroups) {
            sb.append(
                "使用相同密码：" + ListJoiner.joinToString(
                    list,
                    "、",
                    null,
                    null,
                    NameMapper(
                        25
                    ),
                    30
                )
            )
            sb.append('\n')
        }
        if (!missing2fa.isEmpty()) {
            sb.append(
                "被其他账号依赖、但没记录 2FA：" + ListJoiner.joinToString(
                    missing2fa,
                    "、",
                    null,
                    null,
                    NameMapper(
                        26
                    ),
                    30
                )
            )
            sb.append('\n')
        }
        // Each mutual pair is written as both account names joined by a double arrow.
        for (pair in mutualDependencies) {
            val first = pair.first as AccountEntry
            val second = pair.second as AccountEntry
            sb.append("互相依赖（可能同时失守）：${first.name} ↔ ${second.name}")
            sb.append('\n')
        }
        if (!stale.isEmpty()) {
            sb.append(
                "一年以上没改过密码：" + ListJoiner.joinToString(
                    stale,
                    "、",
                    null,
                    null,
                    NameMapper(27),
                    30
                )
            )
            sb.append('\n')
        }
        if (unrated > 0) {
            sb.append(
                "另有 ${unrated} 个密码还没评估强度（用户解锁并保存一次后才有）。"
            )
        }
        return StringHelpers.trim(sb.toString()).toString()
    }
}
