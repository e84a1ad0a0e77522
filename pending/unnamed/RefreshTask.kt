/*
 * A resumable task that runs a refresh sequence and publishes a text report. It sets busy, clears
 * report and syncs through CloudSync. It reloads SyncStatus only if the sync succeeded, then reads
 * and refreshes the health status, adding one formatted line for each of the two results. At the
 * end it joins the lines with newlines into report and clears busy. label marks the resume point
 * from 0 to 4. The fields logs, pending, args, argsBuffer and resId carry local values across a
 * suspension so that each later stage can rebuild them. invoke runs a copy from create that keeps
 * the scope.
 */
package unnamed

class RefreshTask(val appServices: AppServices, completion: ContinuationHandle?, val busy: MutableState2, val report: MutableState2) : SuspendBlock(2, completion), BinaryFunction {
    var logs: MutableList<Any?>? = null
    /**
     * After label 1, pending holds the AppServices. After labels 3 and 4 it holds the collection
     * that receives the next line.
     */
    var pending: Any? = null
    var args: Array<Any?>? = null
    var formatter: StringResources? = null
    var argsBuffer: Array<Any?>? = null
    var resId: Int = 0
    var label: Byte = 0
    var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as ContinuationHandle?, taskScope) as RefreshTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val task = RefreshTask(appServices, completion, busy, report)
        task.scope = value
        return task
    }

    // Resumable state machine: `label` records where the last suspension happened
    override fun invokeSuspend(result: Any?): Any? {
        var services = this.appServices
        val healthService = services.healthService
        val currentScope = this.scope as TaskScope?
        val step = label.toInt()
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Only labels 0 to 4 are resume points, and any other value is rejected.
        if (step < 0 || step > 4) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        val list: MutableList<Any?>
        // Labels 0 and 1 cover the sync. A resume at label 1 takes services and the line list back
        // from pending and logs.
        if (step <= 1) {
            // Failures of the sync steps are ignored; the reload only follows a successful sync
            var reload = true
            if (step == 0) {
                ResultChecks.throwIfFailure(result)
                busy.setValue(true)
                report.setValue(null)
                list = ArrayList()
                try {
                    val cloudSync = services.cloudSync
                    this.scope = currentScope
                    logs = list
                    pending = services
                    args = null
                    // All locals are saved before CloudSync.sync because a suspended sync comes
                    // back through this method with label 1.
                    label = 1
                    if (CloudSync.sync(cloudSync, this) == suspended) return suspended
                } catch (failure: Throwable) {
                    reload = false
                }
            } else {
                services = pending as AppServices
                list = logs!!
                try {
                    ResultChecks.throwIfFailure(result)
                } catch (failure: Throwable) {
                    reload = false
                }
            }
            // A reload failure is swallowed as well, so the sync steps never stop the status
            // checks.
            if (reload) {
                try {
                    val syncStatus = services.syncStatus
                    this.scope = currentScope
                    logs = list
                    pending = null
                    args = null
                    label = 2
                    if (SyncStatus.reload(syncStatus, this) == suspended) return suspended
                } catch (failure: Throwable) {
                }
            }
        } else {
            list = logs!!
            // At label 2 the reload's failure is checked and dropped. Resumes at labels 3 and 4 go
            // straight on with the saved list.
            if (step == 2) {
                try {
                    ResultChecks.throwIfFailure(result)
                } catch (failure: Throwable) {
                }
            }
        }

        if (step <= 3) {
            val statusLines: MutableCollection<Any?>
            val statusBuffer: Array<Any?>
            val statusArgs: Array<Any?>
            val statusResId: Int
            var status: Any?
            if (step == 3) {
                // Label 3 restores the format id, buffer, arguments and target collection saved
                // before readStatus suspended, and uses its result.
                statusResId = resId
                statusBuffer = argsBuffer!!
                statusArgs = args!!
                statusLines = pending as MutableCollection<Any?>
                status = try {
                    ResultChecks.throwIfFailure(result)
                    result as OperationResult?
                } catch (failure: Throwable) {
                    ResultFailure(failure)
                }
            } else {
                statusLines = list
                statusBuffer = arrayOfNulls(1)
                // statusArgs and statusBuffer are the same one-slot array. Writing the description
                // into slot 0 fills the format argument.
                statusArgs = statusBuffer
                statusResId = 2131690959
                status = try {
                    this.scope = currentScope
                    logs = list
                    pending = statusLines
                    args = statusBuffer
                    formatter = StringResources.INSTANCE
                    argsBuffer = statusBuffer
                    resId = 2131690959
                    label = 3
                    val outcome = healthService.readStatus(this)
                    if (outcome == suspended) return suspended
                    outcome as OperationResult?
                } catch (failure: Throwable) {
                    ResultFailure(failure)
                }
            }
            // Any exception found in status, whether thrown or returned, is replaced by an
            // OperationFailure whose text is formatted from the error message. The report line
            // therefore still gets a description.
            val error = Results.exceptionOf(status)
            if (error != null) {
                val s = StringResources.format(2131690953, error.message.toString())
                status = OperationFailure(s)
            }
            statusBuffer[0] = ResultText.describe(status as OperationResult?)
            statusLines.add(StringResources.format(statusResId, *statusArgs))
        }

        val checkLines: MutableCollection<Any?>
        val checkBuffer: Array<Any?>
        val checkArgs: Array<Any?>
        val checkResId: Int
        var check: Any?
        if (step == 4) {
            checkResId = resId
            checkBuffer = argsBuffer!!
            checkArgs = args!!
            checkLines = pending as MutableCollection<Any?>
            check = try {
                ResultChecks.throwIfFailure(result)
                result as OperationResult?
            } catch (failure: Throwable) {
                ResultFailure(failure)
            }
        } else {
            checkLines = list
            checkBuffer = arrayOfNulls(1)
            checkArgs = checkBuffer
            checkResId = 2131690960
            check = try {
                this.scope = null
                logs = list
                pending = list
                args = checkBuffer
                formatter = StringResources.INSTANCE
                argsBuffer = checkBuffer
                resId = 2131690960
                // This is the last suspension point. Its saved fields feed the label 4 branch
                // above.
                label = 4
                val outcome = healthService.refreshStatus(true, this)
                if (outcome == suspended) return suspended
                outcome as OperationResult?
            } catch (failure: Throwable) {
                ResultFailure(failure)
            }
        }
        val error = Results.exceptionOf(check)
        if (error != null) {
            val s = StringResources.format(2131690953, error.message.toString())
            check = OperationFailure(s)
        }
        checkBuffer[0] = ResultText.describe(check as OperationResult?)
        checkLines.add(StringResources.format(checkResId, *checkArgs))
        // The collected lines become report, joined by newlines. busy is set back to false only
        // here.
        report.setValue(Lists.join(list, "\n", null, null, null, 62))
        busy.setValue(false)
        return UnitValue.INSTANCE
    }
}
