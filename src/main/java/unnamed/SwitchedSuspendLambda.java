/*
 * Packs several small coroutine bodies into one suspend lambda class, with the kind byte picking
 * the body. Kinds 0 and 20 pass the payload to a stored callback, kind 9 answers a family pairing
 * request through the relay, kind 10 fetches and decodes a waiting pairing request, and kind 13
 * attaches a lifecycle observer or cancels the scope. invoke builds a fresh copy through create
 * with the given continuation, then runs invokeSuspend on that copy. For every kind, create and
 * invokeSuspend must agree on which field holds which value.
 */
package unnamed;

import ai.welneren.data.settings.Caps;
import ai.welneren.sync.PairCode;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;
import sun.misc.Unsafe;

public final class SwitchedSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects which body create and invokeSuspend run; only 0, 9, 10, 13 and 20 are handled, and
     * any other value makes create and invokeSuspend throw IllegalStateException.
     */
    public final byte kind;
    public final Object payload;
    /**
     * Not final because kind 13 is built without a subject and receives the coroutine scope
     * afterwards in create.
     */
    public Object subject;

    public SwitchedSuspendLambda(Continuation2 continuation, Object subject, Object payload, byte kind) {
        // Arity 2 matches the two arguments invoke takes, the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Kinds 9 and 10 hand back the body's result, a SendResult or a PairRequest that may be
        // null; the other kinds run the body and return Unit. The default branch still goes
        // through create, which throws for an unknown kind.
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((SwitchedSuspendLambda) create((Continuation2) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                return new SwitchedSuspendLambda((Function1) this.subject, (AuthMode) payload, continuation, (byte) 0);
            case 9:
                return new SwitchedSuspendLambda((PairRequest) this.subject, (FamilySync) payload, continuation, (byte) 9);
            case 10:
                return new SwitchedSuspendLambda((FamilySync) this.subject, (String) payload, continuation, (byte) 10);
            case 13: {
                // Kind 13 carries no subject of its own; the object passed to create becomes the
                // subject so that invokeSuspend can reach that scope's context.
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((LifecycleCoroutineScopeImpl) payload, continuation, (byte) 13);
                lambda.subject = obj;
                return lambda;
            }
            case 20:
                return new SwitchedSuspendLambda((Function1) this.subject, (Boolean) payload, continuation, (byte) 20);
            default:
                throw new IllegalStateException("kind " + this.kind + " of SwitchedSuspendLambda is in SwitchedSuspendLambdaUnreached");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failure, so the callback never
                // runs with a failed start.
                ResultKt.throwOnFailure(obj);
                ((Function1) this.subject).invoke((AuthMode) this.payload);
                return Unit.INSTANCE;
            case 9: {
                // Starts as NOT_JOINER, so a request whose kind is not "family" gets that value
                // back without any relay call.
                SendResult result = SendResult.NOT_JOINER;
                FamilySync familySync = (FamilySync) this.payload;
                ResultKt.throwOnFailure(obj);
                PairRequest request = (PairRequest) this.subject;
                String kind = request.kind;
                if (Equality.areEqual(kind, "family")) {
                    CircleKeys membership = familySync.loadFamilyKey();
                    if (membership != null) {
                        RelayClient relayClient = familySync.relay;
                        String code = request.code;
                        if (Equality.areEqual(kind, "family")) {
                            // The relay slot is the hex digest of the key derived from the pairing
                            // code, which is the same slot kind 10 reads from; the reply goes
                            // under "ans", while the request is read under "req".
                            String slot = CryptoUtils.digestHex(PairCodes.deriveKey(code));
                            byte[] secretKey = membership.secret;
                            byte[] publicKey = request.publicKey;
                            CipherParams keyMaterial = new CipherParams(publicKey, PairCodes.deriveKey(code));
                            // Seals this device's family secret using the requester's public key
                            // and the code-derived key; a true post result gives SENT and a false
                            // one gives USED.
                            result = relayClient.post(slot, "ans", Envelopes.seal(secretKey, keyMaterial, "welneren/family-link", 12))
                                    ? SendResult.SENT : SendResult.USED;
                        }
                    } else {
                        // A device with no stored family key reports an error and returns null
                        // instead of a SendResult.
                        CheckHelper.reportError("这台设备还没有加入家庭");
                        result = null;
                    }
                }
                return result;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                RelayClient relayClient = ((FamilySync) this.subject).relay;
                String code = (String) this.payload;
                byte[] bytes = relayClient.fetch(CryptoUtils.digestHex(PairCodes.deriveKey(code)), "req");
                if (bytes != null) {
                    Object decoded;
                    // Decoding errors are caught into a Failure, so a malformed payload or a wrong
                    // code yields null instead of throwing out of the coroutine.
                    try {
                        decoded = PairCodes.decodeRequest(code, bytes);
                    } catch (Throwable e) {
                        decoded = new Failure(e);
                    }
                    BoundPair pair = (BoundPair) (decoded instanceof Failure ? null : decoded);
                    if (pair != null) {
                        PairCode.Request request = (PairCode.Request) pair.first;
                        byte[] publicKey = (byte[]) pair.second;
                        // Rebuilds a PairRequest from the decoded fields and the sender's public
                        // key, keeping the code so that kind 9 can derive the same slot.
                        return new PairRequest(code, request.name, request.platform, publicKey, request.key);
                    }
                }
                // Reached when the slot was empty or decoding failed.
                return null;
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.subject;
                LifecycleCoroutineScopeImpl chatSession = (LifecycleCoroutineScopeImpl) this.payload;
                Lifecycle activityHandle = chatSession.getLifecycle$lifecycle_common();
                // A state comparing at or above INITIALIZED registers the scope as an observer; a
                // lower state cancels the scope's coroutine context instead.
                if (activityHandle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    activityHandle.addObserver(chatSession);
                } else {
                    CoroutineLauncher.cancel(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 20:
                ResultKt.throwOnFailure(obj);
                ((Function1) this.subject).invoke((Boolean) this.payload);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + " of SwitchedSuspendLambda is in SwitchedSuspendLambdaUnreached");
        }
    }

    /**
     * Leaves subject unset; kind 13 uses this form and gets its subject from create.
     */
    public SwitchedSuspendLambda(Object payload, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Same as the first constructor with the continuation placed third; create builds kinds 0, 9,
     * 10 and 20 with this form.
     */
    public SwitchedSuspendLambda(Object subject, Object payload, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }
}
