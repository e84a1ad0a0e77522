/*
 * Wraps one of two deferred actions behind Action.run, chosen by the tag each constructor sets.
 * Tag 0 builds a CoroutineStep from the context, scope, key, attachment and dispatcher. It then
 * launches a FieldWriteCoroutine on the holder, using the tool registry's dispatcher and passing
 * the entity, field name and value. Tag 1 marks a loading state true and launches a
 * CodeRequestCoroutine in the scope with the callbacks and three more states. Both kinds share one
 * set of Object fields, so the type a field holds depends on the tag.
 */
package unnamed;

import ai.welneren.data.db.AssetFieldEntity;

import android.content.Context;

public final class AssetFieldJob implements Action {
    /**
     * Set to 0 by the first constructor and 1 by the second; run takes the default branch for any
     * value other than 0.
     */
    public final byte tag;
    public final Object context;
    public final CoroutineScope scope;
    public final String key;
    public final Object repository;
    public final Callback dispatcher;
    public final Object sink;
    public final AppServices store;
    public final Object entity;
    public final Object fieldName;
    public final Object value;

    public AssetFieldJob(
            Context context,
            CoroutineScope scope,
            String key,
            Attachment repository,
            Callback dispatcher,
            StateHolder3 sink,
            AppServices store,
            AssetFieldEntity entity,
            String fieldName,
            String value
    ) {
        tag = 0;
        this.context = context;
        this.scope = scope;
        this.key = key;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.store = store;
        this.entity = entity;
        this.fieldName = fieldName;
        this.value = value;
    }

    /**
     * Reuses the shared fields: context holds loading, fieldName and value hold the two callbacks,
     * and repository, sink and entity hold the three states. The default branch of run casts them
     * back in this same pairing.
     */
    public AssetFieldJob(
            CoroutineScope scope,
            MutableState2 loading,
            String key,
            ResultCallback onResult,
            ErrorCallback onError,
            Callback dispatcher,
            AppServices store,
            MutableState2 firstState,
            MutableState2 secondState,
            MutableState2 thirdState
    ) {
        tag = 1;
        this.scope = scope;
        this.context = loading;
        this.key = key;
        this.fieldName = onResult;
        this.value = onError;
        this.dispatcher = dispatcher;
        this.store = store;
        this.repository = firstState;
        this.sink = secondState;
        this.entity = thirdState;
    }

    @Override
    public final Object run() {
        switch (tag) {
            case 0: {
                // These casts hold only because the tag-0 constructor stored exactly these types
                // in these fields.
                Context appContext = (Context) this.context;
                Attachment attachment = (Attachment) this.repository;
                StateHolder3 holder = (StateHolder3) this.sink;
                AssetFieldEntity fieldEntity = (AssetFieldEntity) this.entity;
                String name = (String) this.fieldName;
                String fieldValue = (String) this.value;
                CoroutineStep step = new CoroutineStep(
                        appContext,
                        this.scope,
                        this.key,
                        attachment,
                        this.dispatcher,
                        (byte) 3
                );
                AppServices services = this.store;
                // The field write is launched on the holder, not on this.scope, which tag 0 only
                // hands to the CoroutineStep.
                CoroutineLauncher.launchIn(
                        holder,
                        services.toolRegistry.dispatcher(),
                        new FieldWriteCoroutine(
                                services,
                                fieldEntity,
                                step,
                                appContext,
                                name,
                                fieldValue,
                                (byte) 1
                        )
                );
                return Unit2.INSTANCE;
            }
            default: {
                MutableState2 loading = (MutableState2) this.context;
                ResultCallback onResult = (ResultCallback) this.fieldName;
                ErrorCallback onError = (ErrorCallback) this.value;
                MutableState2 firstState = (MutableState2) this.repository;
                MutableState2 secondState = (MutableState2) this.sink;
                MutableState2 thirdState = (MutableState2) this.entity;
                // Loading goes true before the launch, so it is already set when the request
                // starts; the same state is also passed into the request as its seventh argument.
                loading.setValue(Boolean.TRUE);
                CodeRequestCoroutine request = new CodeRequestCoroutine(
                        key,
                        onResult,
                        onError,
                        dispatcher,
                        store,
                        firstState,
                        loading,
                        secondState,
                        thirdState,
                        null
                );
                CoroutineLauncher.launch(this.scope, null, null, request, 3);
                return Unit2.INSTANCE;
            }
        }
    }
}
