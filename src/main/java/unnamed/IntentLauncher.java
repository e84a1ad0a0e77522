/*
 * Runs one of three intent-launching tools as a suspend lambda, chosen by mode: 0 composes an
 * email, 1 opens a search for a query, and any other value opens a URL. apply copies this lambda
 * with the caller's continuation and JSON arguments. invokeSuspend then reads the arguments,
 * builds the intent and reports through RuntimeSupport.toolResult whether the launcher started it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlinx.serialization.json.JsonObject;

import java.net.URLEncoder;

public final class IntentLauncher extends SuspendLambda2 implements TriFunction {
    public final TaggedDelegate launcher;
    /**
     * Fixed at construction, and copied into each new instance that apply makes.
     */
    public final byte mode;
    /**
     * apply sets this on the fresh instance before invokeSuspend reads it; it is null until then.
     */
    public JsonObject input;

    /** Starts the intent's activity from the given context. */
    public static void launchIntent(android.content.Context context, Intent intent) {
        ActivityLauncher.startActivity(context, intent);
    }

    public IntentLauncher(TaggedDelegate launcher, Continuation2 completion, byte mode) {
        super(3, completion);
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public Object apply(Object arguments, Object holder, Object continuationArg) {
        int currentMode = this.mode;
        Unit2 unit = Unit2.INSTANCE;
        TaggedDelegate launcher = this.launcher;
        JsonObject argumentObject = (JsonObject) arguments;
        Continuation2 continuation = (Continuation2) continuationArg;
        switch (currentMode) {
            case 0:
                // Each call gets its own instance, so input is never shared between calls.
                IntentLauncher intentLauncher = new IntentLauncher(launcher, continuation, (byte) 0);
                intentLauncher.input = argumentObject;
                return intentLauncher.invokeSuspend(unit);
            case 1:
                IntentLauncher intentLauncher2 = new IntentLauncher(launcher, continuation, (byte) 1);
                intentLauncher2.input = argumentObject;
                return intentLauncher2.invokeSuspend(unit);
            default:
                IntentLauncher intentLauncher3 = new IntentLauncher(launcher, continuation, (byte) 2);
                intentLauncher3.input = argumentObject;
                return intentLauncher3.invokeSuspend(unit);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            boolean z = false;
            switch (this.mode) {
                case 0:
                    // throwOnFailure runs first, so a failed prior result is thrown before any
                    // intent is built.
                    RuntimeSupport.throwOnFailure(result);
                    JsonObject arguments = this.input;
                    TaggedDelegate launcher = this.launcher;
                    Intent mailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", new String[]{ComposeSupport.requireString(arguments, "")}).putExtra("android.intent.extra.SUBJECT", ComposeSupport.requireString(arguments, "subject")).putExtra("android.intent.extra.TEXT", ComposeSupport.requireString(arguments, "body"));
                    return RuntimeSupport.toolResult("", Boolean.valueOf(launcher.startIntentSafely(mailIntent)));
                case 1:
                    RuntimeSupport.throwOnFailure(result);
                    JsonObject arguments2 = this.input;
                    TaggedDelegate launcher2 = this.launcher;
                    String query = ComposeSupport.requireString(arguments2, "query");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("" + URLEncoder.encode(query, "UTF-8")));
                    // If the first intent cannot be started, a second VIEW intent with a fixed
                    // search address and the same encoded query is tried; z is true if either one
                    // starts.
                    if (launcher2.startIntentSafely(intent)) {
                        z = true;
                    } else if (launcher2.startIntentSafely(new Intent("android.intent.action.VIEW", Uri.parse("https://uri.amap.com/search?keyword=" + URLEncoder.encode(query, "UTF-8"))))) {
                        z = true;
                    }
                    return RuntimeSupport.toolResult("", Boolean.valueOf(z));
                default:
                    RuntimeSupport.throwOnFailure(result);
                    JsonObject arguments3 = this.input;
                    TaggedDelegate launcher3 = this.launcher;
                    String url = ComposeSupport.requireString(arguments3, "url");
                    if (!StringExtensions.startsWith(url, "http", false)) {
                        url = "https://".concat(url);
                    }
                    return RuntimeSupport.toolResult("", Boolean.valueOf(launcher3.startIntentSafely(new Intent("android.intent.action.VIEW", Uri.parse(url)))));
            }
        } catch (Throwable th) {
            // URLEncoder.encode with a charset name declares a checked exception; rethrow lets
            // that exception and any other throwable pass out unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T spares the caller a throws clause. The method never returns, and
        // callers write throw rethrow(...) only so the compiler sees that path end.
        throw (T) thrown;
    }
}
