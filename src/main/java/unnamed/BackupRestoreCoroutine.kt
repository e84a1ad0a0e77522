/*
 * Runs several unrelated suspend bodies behind one class: sealing and unsealing asset keys in a
 * vault, unlinking an asset relation, copying and deleting people, inserting a meal, processing a
 * file and reading a backup manifest. Each secondary constructor fixes a stateIndex and spreads
 * its arguments over the generic fields. create() reads those fields back in the same per-index
 * layout to build a fresh copy for every invoke, putting the receiver scope into a field that body
 * leaves free. invokeSuspend switches on stateIndex. The invoked flag tells a body whether it is
 * entering for the first time or resuming after a suspension, and each suspending body sets it
 * before passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import ai.welneren.data.EncryptedBackup.Manifest
import ai.welneren.data.db.AssetVaultEntity
import ai.welneren.data.db.MealEntity
import ai.welneren.data.db.PersonEntity
import ai.welneren.llm.ChatMessage
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Several coroutine bodies share this class; [stateIndex] selects which one runs
 * and how the generic fields are interpreted.
 */
class BackupRestoreCoroutine private constructor(
    val stateIndex: Byte,
    var invoked: Boolean,
    var owner: Any?,
    var input: Any?,
    var callback: Any?,
    var state: Any?,
    val extraState: Any?,
    var items: Any?,
    val handler: Any?,
    continuation: Continuation2?
) : SuspendLambda2(2, continuation), BinaryFunction {

    /**
     * Entry for index 3. skip is stored as invoked, so passing true makes the body do nothing. The
     * vault lands in callback, the context in state, the scope in extraState, the entities in
     * items, onRestored in handler and the services in owner.
     */
    constructor(
        skip: Boolean,
        vault: SealedAssetStore,
        context: Context,
        scope: CoroutineScope2,
        entities: List<*>,
        services: AppServices,
        onRestored: Function0<*>,
        title: String,
        continuation: Continuation2?
    ) : this(3, skip, services, title, vault, context, scope, entities, onRestored, continuation)

    /**
     * Called with the receiver scope and the completion. It builds a fresh instance through
     * create, so the fields changed during a run belong to the copy and not to this object. It
     * then enters invokeSuspend with Unit as the first result.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit2.INSTANCE
        val scope = p1 as CoroutineScope2?
        val completion = p2 as Continuation2?
        when (stateIndex.toInt()) {
            // Index 3 discards what invokeSuspend returns and always reports Unit. Its body only
            // checks a flag and launches another coroutine, so it does not suspend itself.
            3 -> {
                (create(completion, scope) as BackupRestoreCoroutine).invokeSuspend(unit)
                return unit
            }

            else -> return (create(completion, scope) as BackupRestoreCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Rebuilds the coroutine from the same fields, reading them per index in the layout the
     * matching secondary constructor wrote. value is the receiver scope, stored in the one field
     * the body leaves free until it clears it before its first suspension. For example, index 9
     * parks the scope in items, and the body sets items to null just before deleteAll.
     */
    public override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val extra = this.extraState
        val handlerValue = this.handler
        when (stateIndex.toInt()) {
            2 -> {
                val coroutine = BackupRestoreCoroutine(
                    items as SealedAssetStore, handlerValue as ComponentActivity2, input as String, owner as AppServices,
                    extra as MutableState2, completion
                )
                coroutine.callback = value
                return coroutine
            }

            // Indexes 3, 10, 5 and 13 drop the receiver value; their bodies never read it.
            3 -> return BackupRestoreCoroutine(
                invoked, callback as SealedAssetStore, state as Context, extra as CoroutineScope2, items as List<*>,
                owner as AppServices, handlerValue as Function0<*>, input as String, completion
            )

            4 -> {
                val coroutine = BackupRestoreCoroutine(
                    state as List<*>, extra as SealedAssetStore, owner as AppServices, items as Function0<*>,
                    handlerValue as ComponentActivity2, input as String, completion
                )
                coroutine.callback = value
                return coroutine
            }

            7 -> {
                val coroutine = BackupRestoreCoroutine(
                    owner as AppServices, items as PersonEntity, callback as UnaryFunction,
                    handlerValue as ChatNavigator, state as MutableState2, extra as MutableState2, completion
                )
                coroutine.input = value
                return coroutine
            }

            8 -> {
                val coroutine = BackupRestoreCoroutine(
                    owner as AppServices, handlerValue as PersonEntity, callback as UnaryFunction,
                    state as MutableState2, extra as MutableState2, items as MutableState2, completion
                )
                coroutine.input = value
                return coroutine
            }

            9 -> {
                val coroutine = BackupRestoreCoroutine(
                    owner as AppServices, state as MutableState2, callback as UnaryFunction, input as String,
                    handlerValue as Function0<*>, extra as MutableState2, completion
                )
                coroutine.items = value
                return coroutine
            }

            10 -> return BackupRestoreCoroutine(
                owner as AppServices, input as LocalDate, state as MutableState2, extra as MutableState2,
                items as MutableState2, callback as MutableState2, handlerValue as MutableState2, completion
            )

            5 -> return BackupRestoreCoroutine(owner as AppServices, input as AssetRelation, completion, 5)

            13 -> return BackupRestoreCoroutine(
                items as Context, input as String, handlerValue as CoroutineScope2, extra as MutableState2, completion
            )

            else -> {
                val coroutine = BackupRestoreCoroutine(
                    input as Context, callback as Uri, state as MutableState2, handlerValue as BinaryFunction,
                    extra as MutableState2, items as MutableState2, completion
                )
                coroutine.owner = value
                return coroutine
            }
        }
    }

    /**
     * Runs the body chosen by stateIndex. Each suspending body follows one pattern. On first entry
     * (invoked false) it checks the incoming result, parks what the resume path needs in fields,
     * sets invoked, and calls a suspend function with this as continuation, returning the
     * suspension marker if it gets one. When resumed, it is entered again with invoked true and
     * the awaited value in outcome.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // On first entry this is the Unit passed by invoke. On resumption it is the awaited value
        // or a failure, which throwOnFailure rethrows.
        val result: Any? = outcome.value
        // Shadows the parameter. Only index 4 assigns it, and a failed unseal leaves it null, so
        // no keys are applied.
        var outcome: Any? = null
        when (stateIndex.toInt()) {
            2 -> {
                // Seals the current asset keys and reports whether that succeeded.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                // Declared outside the branches because both paths must end with the same state
                // object; the first entry moves it from extraState into state before suspending.
                val sealedState: MutableState2
                val sealed: Any?
                if (invoked) {
                    if (!invoked) {
                        Logger2.error<Any?>("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    sealedState = state as MutableState2
                    // An exception carried by the awaited seal result becomes a Failure, which
                    // later writes false instead of escaping.
                    sealed = try {
                        ResultChecks.throwOnFailure(result)
                        result as Boolean
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    sealedState = extraState as MutableState2
                    val vault = items as SealedAssetStore
                    val activity = handler as ComponentActivity2
                    val title = input as String
                    val services = owner as AppServices
                    sealed = try {
                        val map = services.assetKeyStore.snapshot()
                        // callback held the receiver scope from create and is cleared. sealedState
                        // is parked in state, where the resume branch reads it.
                        callback = null
                        state = sealedState
                        invoked = true
                        // seal either completes at once with a Boolean or returns the suspension
                        // marker; in the latter case this method returns and is re-entered with
                        // the Boolean.
                        val done = vault.seal(activity, title, map, this)
                        if (done == suspended) return suspended
                        done as Boolean
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // A Failure maps to false; otherwise the Boolean from seal is written.
                sealedState.value = if (sealed is Failure) false else sealed
                return Unit2.INSTANCE
            }

            5 -> {
                // Unlinks the two items: the relation's own row (its id, assetId) leaves the vault's links.
                ResultChecks.throwOnFailure(result)
                // invoked keeps the delete from starting twice. When the lambda later resumes this
                // coroutine, the body only returns Unit, after throwOnFailure above has rethrown a
                // failed delete.
                if (!invoked) {
                    invoked = true
                    val services = owner as AppServices
                    val relation = input as AssetRelation
                    val unlink: suspend () -> kotlin.Unit = { services.cardDao.delete(relation.assetId) }
                    @Suppress("UNCHECKED_CAST")
                    val done = unlink.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<kotlin.Unit>)
                    if (done == CoroutineSingletons2.COROUTINE_SUSPENDED) return done
                }
                return Unit2.INSTANCE
            }

            3 -> {
                // Starts unsealing when the vault holds sealed keys and the context can prompt the user.
                ResultChecks.throwOnFailure(result)
                // Here invoked carries the constructor's skip flag, not a resume marker. The body
                // acts only when skip is false and the vault's preferences contain the "sealed"
                // key.
                if (!invoked && (callback as SealedAssetStore).context.getSharedPreferences("welneren.assets", 0).contains("sealed")) {
                    val context = state as Context
                    val scope = extraState as CoroutineScope2
                    val entities = items as List<*>
                    val vault = callback as SealedAssetStore
                    val services = owner as AppServices
                    val onRestored = handler as Function0<*>
                    val title = input as String
                    // Only an `ComponentActivity2` can host the unseal prompt. With any other context
                    // nothing is launched.
                    val activity = context as? ComponentActivity2
                    if (activity != null) {
                        // A new index-4 instance is launched in scope with a null continuation,
                        // and this body returns Unit right after the call.
                        CoroutineBuilders.launch(
                            scope, null, null,
                            BackupRestoreCoroutine(entities, vault, services, onRestored, activity, title, null), 3
                        )
                    }
                }
                return Unit2.INSTANCE
            }

            4 -> {
                // Unseals the asset keys and keeps only those of the known entities.
                val vault = extraState as SealedAssetStore
                val unit = Unit2.INSTANCE
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val unsealed: Any?
                if (invoked) {
                    unsealed = try {
                        ResultChecks.throwOnFailure(result)
                        result as Map<*, *>?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val activity = handler as ComponentActivity2
                    val title = input as String
                    unsealed = try {
                        // callback held the receiver scope from create and is cleared before
                        // unseal can suspend.
                        callback = null
                        invoked = true
                        // unseal yields a key map, null, or the suspension marker.
                        val keys = vault.unseal(activity, title, this)
                        if (keys == suspended) return suspended
                        keys as Map<*, *>?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // Only a successful result reaches outcome. A Failure leaves it null, so the block
                // below is skipped and nothing reports the error.
                if (unsealed !is Failure) {
                    outcome = unsealed
                }
                val map = outcome as Map<*, *>?
                if (map != null) {
                    val entities = state as List<*>
                    // Preallocates one slot per entity, or 10 when the size is not known, then
                    // collects each entity's key into a set.
                    val ids = ArrayList<Any?>(IterableUtil.collectionSizeOrDefault(entities, 10))
                    for (entity in entities) {
                        ids.add((entity as AssetVaultEntity).key)
                    }
                    val idSet = CollectionUtils.toSet(ids)
                    val kept = LinkedHashMap<Any?, Any?>()
                    // Keeps only map entries whose key belongs to a known entity. Example:
                    // entities with keys a and b and an unsealed map {a=1, c=2} leave kept =
                    // {a=1}.
                    for (entry in map.entries) {
                        if (idSet.contains(entry.key as String)) {
                            kept[entry.key] = entry.value
                        }
                    }
                    // When nothing matches, the vault is cleared and onRestored is not called.
                    // Otherwise the kept keys go into the key store before onRestored runs.
                    if (kept.isEmpty()) {
                        vault.clear()
                    } else {
                        (owner as AppServices).assetKeyStore.putAll(kept)
                        (items as Function0<*>).invoke()
                    }
                }
                return unit
            }

            7 -> {
                // Copies the person and opens the new entry on success.
                val dialog = state as MutableState2
                val showMessage = callback as UnaryFunction
                val services = owner as AppServices
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val copied: Any?
                if (invoked) {
                    copied = try {
                        ResultChecks.throwOnFailure(result)
                        result as Long?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val person = items as PersonEntity
                    copied = try {
                        val dao = services.db.personDao()
                        val id = person.id
                        // input held the receiver scope from create and is dropped before
                        // suspending.
                        input = null
                        invoked = true
                        // copy yields the new row id as Long?, or the suspension marker.
                        val newId = dao.copy(id, this)
                        if (newId == suspended) return suspended
                        newId as Long?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                val navigator = handler as ChatNavigator
                // On success the data is refreshed, a message is shown, the dialog is closed, and
                // the navigator goes back before opening the copy. A null id skips only the final
                // navigation.
                if (copied !is Failure) {
                    val newId = copied as Long?
                    services.refresh()
                    showMessage.invoke(LocalizedContextHolder.getString2(2131690236))
                    dialog.value = false
                    navigator.back()
                    if (newId != null) {
                        navigator.navigate(Routes.personRoute(newId))
                    }
                }
                // This branch runs for a Failure value; it shows the error text and closes the
                // dialog too. The busy flag is reset after both branches.
                val error = ResultUtil.exceptionOrNull(copied)
                if (error != null) {
                    showMessage.invoke(LocalizedContextHolder.getString2(2131690203, error.message.toString()))
                    dialog.value = false
                }
                (extraState as MutableState2).value = false
                return Unit2.INSTANCE
            }

            8 -> {
                // Deletes a single person.
                val showMessage = callback as UnaryFunction
                val unit = Unit2.INSTANCE
                val services = owner as AppServices
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                // Same pattern as index 7, but the person sits in handler and the dialog flag in
                // items.
                val deleted: Any?
                if (invoked) {
                    deleted = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val person = handler as PersonEntity
                    deleted = try {
                        val dao = services.db.personDao()
                        val id = person.id
                        // The single id is wrapped in a list so that the same deleteAll used for
                        // the bulk delete serves here.
                        val ids = CollectionUtils.listOf(id)
                        input = null
                        invoked = true
                        if (dao.deleteAll(ids, this) == suspended) return suspended
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                val details: MutableState2 = state as MutableState2
                if (deleted !is Failure) {
                    services.refresh()
                    // The confirmation text takes the name from the details state, not from the
                    // person in handler.
                    showMessage.invoke(LocalizedContextHolder.getString2(2131690235, (details.value as PersonEntity).name))
                }
                val error = ResultUtil.exceptionOrNull(deleted)
                if (error != null) {
                    showMessage.invoke(LocalizedContextHolder.getString2(2131690203, error.message.toString()))
                }
                // Both the busy flag and the dialog flag are reset whether the delete succeeded or
                // failed.
                val busy = extraState as MutableState2
                busy.value = false
                (items as MutableState2).value = false
                return unit
            }

            9 -> {
                // Deletes the selected people.
                val showMessage = callback as UnaryFunction
                val unit = Unit2.INSTANCE
                val services = owner as AppServices
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val deleted: Any?
                if (invoked) {
                    deleted = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selection: MutableState2 = state as MutableState2
                    deleted = try {
                        val dao = services.db.personDao()
                        // selection.value is read as the id list at the moment of the call. items,
                        // which held the receiver scope, is cleared before suspending.
                        val ids = selection.value as List<*>
                        items = null
                        invoked = true
                        if (dao.deleteAll(ids, this) == suspended) return suspended
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                val label = input as String
                val onDone = handler as Function0<*>
                // label names what was deleted in the confirmation, and onDone runs only after a
                // successful delete.
                if (deleted !is Failure) {
                    services.refresh()
                    showMessage.invoke(LocalizedContextHolder.getString2(2131690235, label))
                    onDone.invoke()
                }
                // The busy flag in extraState is reset on both outcomes.
                val error = ResultUtil.exceptionOrNull(deleted)
                if (error != null) {
                    showMessage.invoke(LocalizedContextHolder.getString2(2131690203, error.message.toString()))
                }
                (extraState as MutableState2).value = false
                return unit
            }

            10 -> {
                // Stores a meal built from the form fields; an empty name falls back to a default text.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = (owner as AppServices).db.mealDao()
                    // The name is trimmed first, so a name of only spaces also gets the default
                    // text.
                    var name = TextHelpers.trim((state as MutableState2).value as String).toString()
                    if (name.length == 0) {
                        name = LocalizedContextHolder.getString2(2131690103)
                    }
                    // The count falls back to 0 when the text does not parse as an integer: "12"
                    // gives 12, while "abc" or an empty field gives 0.
                    val parsed = StringExtensions.parseIntOrNull((extraState as MutableState2).value as String)
                    val count = if (parsed != null) parsed.toInt() else 0
                    val typeValue = (items as MutableState2).value as String
                    // The note may be null; the type is read as non-null text.
                    val noteValue = (callback as MutableState2).value as String?
                    val date = input as LocalDate
                    val entity = MealEntity(name, count, typeValue, noteValue, date, 193)
                    // invoked is set before the transactional insert, so a resume goes straight to
                    // clearing the saving flag. The inserted id is not used.
                    invoked = true
                    if (RoomTransactions.perform(this, dao.database, false, true) { dao.mealInsertAdapter.insertAndReturnId(it as qz4, entity) } == suspended) {
                        return suspended
                    }
                }
                (handler as MutableState2).value = false
                return Unit2.INSTANCE
            }

            13 -> {
                // Processes the file on the IO dispatcher and shows a success or failure text.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val scope: CoroutineScope2
                val messageState: MutableState2
                val succeeded: Any?
                val context: Context
                // On resume the scope, message state and context come back from owner, state and
                // callback, where the first entry parked them before suspending.
                if (invoked) {
                    context = callback as Context
                    messageState = state as MutableState2
                    scope = owner as CoroutineScope2
                    ResultChecks.throwOnFailure(result)
                    succeeded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = handler as CoroutineScope2
                    messageState = extraState as MutableState2
                    context = items as Context
                    // The stored path string becomes a File, which the IO task receives together
                    // with the context.
                    val file = File(input as String)
                    owner = scope
                    state = messageState
                    callback = context
                    invoked = true
                    // withContext runs the task on the IO dispatcher and yields a Boolean success
                    // flag, or the suspension marker.
                    succeeded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, TaskContinuation2(file, context, null, 7.toByte()), this)
                    if (succeeded == suspended) return suspended
                }
                // The Boolean picks one of two string resources. The text is handed with
                // messageState to a MessageTask launched in scope rather than being written here.
                val string = context.getString(if ((succeeded as Boolean)) 2131690752 else 2131690750)
                CoroutineBuilders.launch(scope, null, null, MessageTask(string, messageState, null, 1.toByte()), 3)
                return Unit2.INSTANCE
            }

            else -> {
                // Reads the backup manifest on the IO dispatcher and hands it on together with the password.
                val password = state as MutableState2
                // Index 14 arrives in this branch. Its password state is both an input to the IO
                // task and the text passed on with the manifest.
                val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
                val read: Any?
                if (invoked) {
                    read = try {
                        ResultChecks.throwOnFailure(result)
                        result as Manifest?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = input as Context
                    val uri = callback as Uri
                    read = try {
                        // The task receives the password state object itself, not its current
                        // text.
                        val task = TaskContinuation2(context, uri, password, null, 12.toByte())
                        // owner held the receiver scope from create and is cleared before
                        // suspending.
                        owner = null
                        invoked = true
                        val manifest = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, task, this)
                        if (manifest == suspended) return suspended
                        manifest as Manifest?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                val onManifest = handler as BinaryFunction
                // On success onManifest receives the password text and the manifest, which may be
                // null.
                if (read !is Failure) {
                    val manifest = read as Manifest?
                    onManifest.invoke(password.value as String, manifest)
                }
                val errorState = extraState as MutableState2
                val error = ResultUtil.exceptionOrNull(read)
                // A failure is turned into display text by errorMessage and stored in the error
                // state; nothing else reports it.
                if (error != null) {
                    errorState.value = errorMessage(error)
                }
                val busy = items as MutableState2
                // The busy flag is cleared on every completion of this body, success or failure.
                busy.value = false
                return Unit2.INSTANCE
            }
        }
    }

    /** Unlink (PerformTask 2, a linked item's unlink button): the services go into `owner`, the relation into `input`. */
    constructor(services: AppServices, relation: AssetRelation, continuation: Continuation2?, kind: Byte) :
        this(5, false, services, relation, null, null, null, null, null, continuation)

    /**
     * Index 9: services go into owner, label into input, showMessage into callback, selection into
     * state, busy into extraState and onDone into handler. items stays free for the receiver
     * scope.
     */
    constructor(
        services: AppServices,
        selection: MutableState2,
        showMessage: UnaryFunction,
        label: String,
        onDone: Function0<*>,
        busy: MutableState2,
        continuation: Continuation2?
    ) : this(9, false, services, label, showMessage, selection, busy, null, onDone, continuation)

    /**
     * Index 8: the person goes into handler and the dialog flag into items, leaving input free for
     * the receiver scope.
     */
    constructor(
        services: AppServices,
        person: PersonEntity,
        showMessage: UnaryFunction,
        details: MutableState2,
        busy: MutableState2,
        dialog: MutableState2,
        continuation: Continuation2?
    ) : this(8, false, services, null, showMessage, details, busy, dialog, person, continuation)

    /**
     * Index 7: the person goes into items and the navigator into handler, leaving input free for
     * the receiver scope.
     */
    constructor(
        services: AppServices,
        person: PersonEntity,
        showMessage: UnaryFunction,
        navigator: ChatNavigator,
        dialog: MutableState2,
        busy: MutableState2,
        continuation: Continuation2?
    ) : this(7, false, services, null, showMessage, dialog, busy, person, navigator, continuation)

    /**
     * Index 10: the note state goes into callback, name into state, count into extraState, type
     * into items and the saving flag into handler. No field is left for the receiver scope.
     */
    constructor(
        services: AppServices,
        date: LocalDate,
        nameState: MutableState2,
        countState: MutableState2,
        typeState: MutableState2,
        noteState: MutableState2,
        savingState: MutableState2,
        continuation: Continuation2?
    ) : this(10, false, services, date, noteState, nameState, countState, typeState, savingState, continuation)

    /**
     * Index 2: sealedState goes into extraState, the vault into items and the activity into
     * handler. callback starts empty to take the receiver scope, and state starts empty until the
     * body parks sealedState there.
     */
    constructor(
        vault: SealedAssetStore,
        activity: ComponentActivity2,
        title: String,
        services: AppServices,
        sealedState: MutableState2,
        continuation: Continuation2?
    ) : this(2, false, services, title, null, null, sealedState, vault, activity, continuation)

    /**
     * Index 14, handled by the else branches: the context goes into input, uri into callback,
     * password into state, the error state into extraState, busy into items and onManifest into
     * handler. owner takes the receiver scope.
     */
    constructor(
        context: Context,
        uri: Uri,
        password: MutableState2,
        onManifest: BinaryFunction,
        errorState: MutableState2,
        busy: MutableState2,
        continuation: Continuation2?
    ) : this(14, false, null, context, uri, password, errorState, busy, onManifest, continuation)

    /**
     * Index 13: the path goes into input, the message state into extraState, the context into
     * items and the scope into handler. owner, state and callback stay empty until the first entry
     * parks values there.
     */
    constructor(
        context: Context,
        path: String,
        scope: CoroutineScope2,
        messageState: MutableState2,
        continuation: Continuation2?
    ) : this(13, false, null, path, null, null, messageState, context, scope, continuation)

    /**
     * Index 4, launched by index 3: entities go into state, the vault into extraState, onRestored
     * into items and the activity into handler. callback takes the receiver scope.
     */
    constructor(
        entities: List<*>,
        vault: SealedAssetStore,
        services: AppServices,
        onRestored: Function0<*>,
        activity: ComponentActivity2,
        title: String,
        continuation: Continuation2?
    ) : this(4, false, services, title, null, entities, vault, onRestored, activity, continuation)
}
