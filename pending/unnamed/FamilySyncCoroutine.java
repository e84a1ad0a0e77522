/*
 * Runs one of three coroutine bodies chosen by tag, following a create-then-invokeSuspend pattern.
 * invoke builds a fresh copy through create, passing the coroutine scope, and runs its body with
 * Unit. Tag 0 fetches one relay item and returns its id paired with the wrapped outcome. Tag 1
 * launches two background jobs on a connection handle, and tag 2 picks a default family member
 * when none is selected. For tags 0 and 1 state holds the coroutine scope; for tag 2 it holds the
 * state of excluded uids.
 */
package unnamed;

import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.sync.RelayClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class FamilySyncCoroutine extends SuspendLambda2 implements Function2 {
    public final byte tag;
    /**
     * Not final: for tags 0 and 1, create sets it to the scope after construction, while the tag-2
     * constructor fills it with a MutableState2.
     */
    public Object state;
    public final Object item;
    public final Object client;
    public final Object session;

    /**
     * Always builds the tag-2 variant, with four observable states.
     */
    public FamilySyncCoroutine(MutableState2 state, MutableState2 item, MutableState2 client, MutableState2 session, Continuation2 continuation) {
        super(2, continuation);
        this.tag = 2;
        this.state = state;
        this.item = item;
        this.client = client;
        this.session = session;
    }

    public FamilySyncCoroutine(Object item, Object client, Object session, Continuation2 continuation, byte tag) {
        super(2, continuation);
        this.tag = tag;
        this.item = item;
        this.client = client;
        this.session = session;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        switch (this.tag) {
            case 0: {
                FamilySyncCoroutine coroutine = new FamilySyncCoroutine((RelayClient.Item) this.item, (SyncEngine3) this.client, (CircleKeys) this.session, continuation, (byte) 0);
                coroutine.state = value;
                return coroutine;
            }
            case 1: {
                FamilySyncCoroutine coroutine = new FamilySyncCoroutine((ConnectionHandle) this.item, (ProgressListener) this.client, (SelectionViewModel) this.session, continuation, (byte) 1);
                coroutine.state = value;
                return coroutine;
            }
            default:
                return new FamilySyncCoroutine((MutableState2) this.state, (MutableState2) this.item, (MutableState2) this.client, (MutableState2) this.session, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit2 unit = Unit2.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 completion = (Continuation2) continuation;
        switch (this.tag) {
            case 0:
                // Only tag 0 returns what its body produces, the Pair. The other tags discard
                // their result and return Unit.
                return ((FamilySyncCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
            case 1: {
                ((FamilySyncCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((FamilySyncCoroutine) this.create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = 0;
        Unit2 unit = Unit2.INSTANCE;
        switch (this.tag) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.state;
                RuntimeSupport.throwOnFailure(result);
                String itemId = ((RelayClient.Item) this.item).id;
                SyncEngine3 engine = (SyncEngine3) this.client;
                CircleKeys keys = (CircleKeys) this.session;
                Object outcome;
                try {
                    // Any Throwable from fetchItem is captured as a Failure, so a failing item
                    // yields a result instead of ending the coroutine.
                    outcome = engine.relay.fetchItem(keys, itemId);
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }

                // Pairs the item id with the wrapped outcome so callers can match each result to
                // its item.
                return new Pair(itemId, new ResultUtil(outcome));
            }
            case 1: {
                RuntimeSupport.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.state;
                ConnectionHandle handle = (ConnectionHandle) this.item;
                // With UNDISPATCHED, each job runs in the current thread until its first
                // suspension before launch returns, so the refresh job starts before the retry job
                // is launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineLauncher.launch$default(scope, null, start, new BackgroundRefreshTask(handle, (ProgressListener) this.client, null, (byte) 0), 1);
                CoroutineLauncher.launch$default(scope, null, start, new RetryJob(handle, (SelectionViewModel) this.session, null, (byte) 24), 1);
                return unit;
            }
            default: {
                MutableState2 selectedMember = (MutableState2) this.item;
                ReadableState familyState = (MutableState2) this.session;
                RuntimeSupport.throwOnFailure(result);
                Set excluded = (Set) ((MutableState2) this.state).getValue();
                // Picks the first eligible member while none is selected yet.
                if (excluded != null && (FamilyMemberEntity) selectedMember.getValue() == null) {
                    CircleInfo circle = (CircleInfo) ((MutableState2) this.client).getValue();
                    String circleId = circle != null ? circle.circleId : null;
                    Iterable members = ((FamilyData) familyState.getValue()).members;
                    ArrayList uids = new ArrayList<>(IterableUtil.sizeOrDefault(members, 10));
                    for (FamilyMemberEntity member : (Iterable<FamilyMemberEntity>) members) {
                        uids.add(member.uid);
                    }

                    String ownerUid = ((FamilyData) familyState.getValue()).ownerUid;
                    ActionLogInsert filter = new ActionLogInsert(circleId, familyState, (byte) 10);
                    int size = uids.size();
                    Object candidate;
                    String uid;
                    // Scans uids in order and stops at the first one that is not excluded, is not
                    // ownerUid and is accepted by filter. For example, uids [a, b, c] with
                    // excluded {a} and owner b lands on c if filter accepts it; otherwise
                    // candidate ends as null.
                    do {
                        if (index >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = uids.get(index);
                        index++;
                        uid = (String) candidate;
                    } while (excluded.contains(uid) || LocaleOps.sameValue(uid, ownerUid) || !(Boolean) filter.matches(uid));

                    String chosenUid = (String) candidate;
                    // With no candidate the selection stays empty and Unit is returned.
                    if (chosenUid != null) {
                        // familyState is read again to find the entity for the chosen uid. If no
                        // member matches, the error is reported and null is returned instead of
                        // Unit.
                        Iterator iterator = ((FamilyData) familyState.getValue()).members.iterator();
                        FamilyMemberEntity member;
                        do {
                            if (!iterator.hasNext()) {
                                ErrorReporter.report("Collection contains no element matching the predicate.");
                                return null;
                            }
                            member = (FamilyMemberEntity) iterator.next();
                        } while (!LocaleOps.sameValue(member.uid, chosenUid));
                        selectedMember.setValue(member);
                    }
                    return unit;
                }

                return unit;
            }
        }
    }
}
