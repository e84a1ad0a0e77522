/*
 * Runs one of several background tasks, chosen by variant. The tasks are: load the family key and
 * a stale-sync flag into state holders, post or poll a pairing exchange on the relay, query a
 * stored file, decode a photo and save it as JPEG, apply the chosen night mode, or read a backup
 * manifest. invoke calls create, which builds a fresh instance with the same arguments and the new
 * continuation, and then runs that copy's invokeSuspend at once. invokeSuspend switches on variant
 * again to cast the three argument fields, and any throwable leaves it through rethrow unchanged.
 */
package unnamed;

import ai.welneren.MainActivity;
import ai.welneren.data.EncryptedBackup;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds sixteen coroutine bodies, selected by variant. The meaning of firstArg, secondArg and
 * thirdArg depends on the variant, so create and invokeSuspend must agree on that layout for each
 * case. Kinds 0-3, 13-15, which nothing creates, are in TaskContinuation2Unreached.
 */
public final class TaskContinuation2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Drives the switches in invoke, create and invokeSuspend. A value with no case in create,
     * such as 10, throws IllegalStateException as soon as invoke runs.
     */
    public final byte variant;
    /**
     * Not final because variants 7, 8 and 9 get it set by create, after construction, to the value
     * passed to invoke.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Variant 4 layout: thirdArg holds the services, firstArg the state that receives the key, and
     * secondArg the state that receives the stale flag.
     */
    public TaskContinuation2(AppServices services, Continuation2 continuation,
            MutableState2 keyState, MutableState2 regressedState) {
        super(2, continuation);
        this.variant = 4;
        this.thirdArg = services;
        this.firstArg = keyState;
        this.secondArg = regressedState;
    }

    /**
     * Leaves firstArg null; create uses this form for variants 7, 8 and 9 and then fills firstArg
     * itself.
     */
    public TaskContinuation2(Object second, Object third,
            Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.secondArg = second;
        this.thirdArg = third;
    }

    public TaskContinuation2(Object second, Object third, MutableState2 first,
            Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
    }

    public TaskContinuation2(Object first, Object second, Object third,
            Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Every branch casts value to d61, so any other type fails with ClassCastException. Variants
     * 4, 11 and the default discard the body's result and return Unit; the others return what the
     * body returned.
     */
    @Override
    public final Object invoke(Object value, Object obj) {
        Unit2 unit = Unit2.INSTANCE;
        switch (variant) {
            case 4:
                ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
            case 5:
                return ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            case 6:
                return ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            case 7:
                return ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            case 8:
                return ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            case 9:
                return ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            case 11:
                ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
            case 12:
                return ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
            default:
                ((TaskContinuation2) create((Continuation2) obj, (d61) value))
                        .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        switch (variant) {
            case 4:
                return new TaskContinuation2((AppServices) thirdArg,
                        continuation, (MutableState2) firstArg,
                        (MutableState2) secondArg);
            case 5:
                return new TaskContinuation2((FamilySync) firstArg,
                        (PairingSession) secondArg, (String) thirdArg,
                        continuation, (byte) 5);
            case 6:
                return new TaskContinuation2((FamilySync) firstArg,
                        (PairingSession) secondArg, (List) thirdArg,
                        continuation, (byte) 6);
            case 7:
                TaskContinuation2 fileTask = new TaskContinuation2((File) secondArg,
                        (Context) thirdArg, continuation, (byte) 7);
                fileTask.firstArg = value;
                return fileTask;
            case 8:
                TaskContinuation2 uriTask = new TaskContinuation2(
                        (PhotoFileManager) secondArg, (Uri) thirdArg,
                        continuation, (byte) 8);
                uriTask.firstArg = value;
                return uriTask;
            case 9:
                TaskContinuation2 photoTask = new TaskContinuation2(
                        (PhotoFileManager) secondArg, (File) thirdArg,
                        continuation, (byte) 9);
                photoTask.firstArg = value;
                return photoTask;
            case 11:
                return new TaskContinuation2((ThemeChoice) secondArg,
                        (MainActivity) thirdArg, (MutableState2) firstArg,
                        continuation, (byte) 11);
            case 12:
                return new TaskContinuation2((Context) secondArg,
                        (Uri) thirdArg, (MutableState2) firstArg,
                        continuation, (byte) 12);
            default:
                throw new IllegalStateException("kind " + variant + " of TaskContinuation2 is in TaskContinuation2Unreached");
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 4: {
                    uy1.P(result);
                    AppServices services = (AppServices) thirdArg;
                    MutableState2 keyState = (MutableState2) firstArg;
                    FamilySync familySync = services.familySync;
                    keyState.setValue(familySync.loadFamilyKey());
                    // isStale is consulted only when the family is joined, so the second state is
                    // false whenever isJoined is false.
                    boolean joined = familySync.isJoined();
                    ((MutableState2) secondArg)
                            .setValue(joined
                                    && familySync.syncClient.isStale());
                    return Unit2.INSTANCE;
                }
                case 5: {
                    uy1.P(result);
                    RelayClient relay = ((FamilySync) firstArg).apiClient;
                    PairingSession session = (PairingSession) secondArg;
                    String linkCode = (String) thirdArg;
                    // getClass throws NullPointerException here if relay or session is null,
                    // before any network call.
                    relay.getClass();
                    session.getClass();
                    SendResult share;
                    try {
                        SecureRandom random = Crypto.random;
                        KeyEncoder encoder = KeyEncoder.INSTANCE;
                        // The relay entry is keyed by digestHex of the encoded link code rather
                        // than the code itself; the pairing request is stored under tag "req".
                        String decoded = CryptoUtils
                                .digestHex(KeyEncoder.encode(linkCode));
                        // createPair returning false gives USED instead of SENT.
                        if (relay.createPair(decoded, "req",
                                session.buildRequest(linkCode))) {
                            share = SendResult.SENT;
                        } else {
                            share = SendResult.USED;
                        }
                    } catch (SyncException e) {
                        // Only status 429 becomes RATE_LIMITED; any other SyncException escapes
                        // through the outer catch and rethrow.
                        if (e.statusCode != 429) {
                            throw e;
                        }
                        share = SendResult.RATE_LIMITED;
                    }
                    return share;
                }
                case 6: {
                    uy1.P(result);
                    RelayClient relay = ((FamilySync) firstArg).apiClient;
                    PairingSession session = (PairingSession) secondArg;
                    List codes = (List) thirdArg;
                    relay.getClass();
                    session.getClass();
                    // Tries the codes in list order and returns the first answer found under tag
                    // "ans". An empty list, or one where no code has an answer, gives null, and an
                    // exception from getPair or decrypt ends the loop.
                    Iterator it = codes.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            String linkCode = (String) it.next();
                            SecureRandom random = Crypto.random;
                            KeyEncoder encoder = KeyEncoder.INSTANCE;
                            byte[] pair = relay.getPair(CryptoUtils
                                    .digestHex(KeyEncoder.encode(linkCode)),
                                    "ans");
                            if (pair != null) {
                                byte[] sessionKey = session.key;
                                SecureRandom cipherRandom = X25519Cipher.random;
                                // The answer is decrypted with the session key, the encoded link
                                // code and a fixed context label, and the resulting bytes become
                                // the CircleKeys.
                                byte[] blob = X25519Cipher.decrypt(pair,
                                        sessionKey,
                                        KeyEncoder.encode(linkCode),
                                        "welneren/family-link");
                                return new CircleKeys(blob);
                            }
                        } else {
                            return null;
                        }
                    }
                }
                case 7: {
                    StorageHelper helper = StorageHelper.INSTANCE;
                    d61 scope = (d61) firstArg;
                    uy1.P(result);
                    File file = (File) secondArg;
                    // A path that is missing or is a directory yields FALSE without querying
                    // anything.
                    Object outcome = Boolean.FALSE;
                    if (!file.isFile()) {
                        return outcome;
                    }
                    Context context = (Context) thirdArg;
                    try {
                        // API 29 and later use queryScoped, older versions queryLegacy. A throw
                        // from either is wrapped in Failure and then mapped to FALSE, so a failed
                        // query never propagates.
                        outcome = Build.VERSION.SDK_INT >= 29
                                ? StorageHelper.queryScoped(context, file)
                                : helper.queryLegacy(context, file);
                    } catch (Throwable th) {
                        outcome = new Failure(th);
                    }
                    return outcome instanceof Failure ? Boolean.FALSE
                            : outcome;
                }
                case 8: {
                    d61 decodeScope = (d61) firstArg;
                    uy1.P(result);
                    PhotoFileManager manager = (PhotoFileManager) secondArg;
                    Uri uri = (Uri) thirdArg;
                    try {
                        Listener2 source = new Listener2(manager, uri, (byte) 29);
                        Bitmap bitmap = PhotoFileManager.decodeScaledBitmap(manager,
                                source);
                        // A bitmap that cannot be decoded gives null rather than an empty file.
                        if (bitmap == null) {
                            return null;
                        }
                        // mkdirs' result is not checked; if the directory cannot be made, opening
                        // the stream fails and the outer catch returns null.
                        File imagesDir = new File(manager.context.getFilesDir(),
                                "images");
                        imagesDir.mkdirs();
                        // A random UUID name means each save creates a new file instead of
                        // overwriting an earlier one.
                        File out = new File(imagesDir,
                                (UUID.randomUUID() + ".jpg"));
                        FileOutputStream stream = new FileOutputStream(out);
                        try {
                            // JPEG quality runs from 0 to 100; 82 trades some detail for a smaller
                            // file.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 82,
                                    stream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                // On a compress failure the stream and the error go to fy2.n
                                // before the error is rethrown; the outer catch then turns it into
                                // null.
                                fy2.n(stream, th);
                                throw th2;
                            }
                        }
                        stream.close();
                        return out.getAbsolutePath();
                    } catch (Throwable th) {
                        return null;
                    }
                }
                case 9: {
                    d61 decodeScope = (d61) firstArg;
                    uy1.P(result);
                    PhotoFileManager manager = (PhotoFileManager) secondArg;
                    File file = (File) thirdArg;
                    try {
                        FileInputSource source = new FileInputSource(file);
                        Bitmap bitmap = PhotoFileManager
                                .decodeScaledBitmap(manager, source);
                        if (bitmap == null) {
                            return null;
                        }
                        // The file is fully decoded before this stream opens, because opening it
                        // truncates the file; reversing the order would leave nothing to read.
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 82,
                                    stream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                fy2.n(stream, th);
                                throw th2;
                            }
                        }
                        stream.close();
                        // Success returns the same path that was passed in, now holding the
                        // recompressed image.
                        return file.getAbsolutePath();
                    } catch (Throwable th) {
                        return null;
                    }
                }
                case 11: {
                    uy1.P(result);
                    MutableState2 ready = (MutableState2) firstArg;
                    int i = MainActivity.lightScrim;
                    // Night mode is applied only once settings have loaded, meaning the state
                    // holds a non-null value.
                    if (((Settings2) ready.getValue()) != null) {
                        ThemeChoice theme = (ThemeChoice) secondArg;
                        MainActivity activity = (MainActivity) thirdArg;
                        // setApplicationNightMode exists only from API 31, and a missing
                        // UiModeManager skips it. Ordinals 0, 1 and 2 pass UiModeManager's auto,
                        // no and yes modes.
                        if (Build.VERSION.SDK_INT >= 31) {
                            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(UiModeManager.class);
                            if (uiModeManager != null) {
                                switch (theme.ordinal()) {
                                    case 0:
                                        uiModeManager.setApplicationNightMode(0);
                                        break;
                                    case 1:
                                        uiModeManager.setApplicationNightMode(1);
                                        break;
                                    case 2:
                                        uiModeManager.setApplicationNightMode(2);
                                        break;
                                    default:
                                        // Any other ordinal goes to throwNoBranch and returns null
                                        // instead of Unit.
                                        CheckHelper.throwNoBranch();
                                        return null;
                                }
                            }
                        }
                    }
                    return Unit2.INSTANCE;
                }
                case 12: {
                    uy1.P(result);
                    InputStream input = ((Context) secondArg)
                            .getContentResolver().openInputStream((Uri) thirdArg);
                    // openInputStream can return null, for example when the provider fails;
                    // getClass then throws NullPointerException before reading.
                    input.getClass();
                    EncryptedBackup.Manifest manifest;
                    try {
                        BackupCodec codec = BackupCodec.INSTANCE;
                        Map map = AppScreensKt.categoryLabels;
                        // The passphrase is whatever String the firstArg state holds when the task
                        // runs.
                        manifest = BackupCodec.readManifest(
                                input, (String) ((MutableState2) firstArg)
                                        .getValue());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            fy2.n(input, th);
                            throw th2;
                        }
                    }
                    // The stream is closed only on success; on failure it is passed to fy2.n with
                    // the error before the error is rethrown.
                    input.close();
                    return manifest;
                }
                default:
                    throw new IllegalStateException("kind " + variant + " of TaskContinuation2 is in TaskContinuation2Unreached");
            }
        } catch (Throwable e) {
            // Every throwable, checked or not, leaves through rethrow with its original type.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e); the method never
        // returns.
        throw (T) thrown;
    }
}
