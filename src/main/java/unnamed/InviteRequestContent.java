/*
 * Sheet column content for a family join request: the constructor captures the request, its label,
 * a scope, the services, a messenger and three screen states, and each composition passes them
 * unchanged to InviteRequestBody.
 */
package unnamed;

import android.content.Context;

/**
 * The family invite's join request sheet content (ComposeUtils.FamilyInviteScreen's ModalSheet):
 * FamilyInvitePiecesKt.InviteRequestBody over the request, its label and the screen's states.
 */
public final class InviteRequestContent implements tf2 {
    private final PendingRequest pendingRequest;
    private final String label;
    private final CoroutineScopeHandle scope;
    private final AppServices services;
    private final Callback messenger;
    /**
     * These state objects are handed on as they are, so the body and the screen read and write the
     * same state.
     */
    private final MutableValueState pendingRequestState;
    private final MutableValueState joinRequestState;
    private final MutableValueState statusState;

    public InviteRequestContent(PendingRequest pendingRequest, String label, String familyName, Context context,
            CoroutineScopeHandle scope, AppServices services, RetryTimer timer, Callback messenger, MutableValueState sheetState,
            MutableValueState pendingRequestState, MutableValueState joinRequestState, MutableValueState statusState) {
        this.pendingRequest = pendingRequest;
        this.label = label;
        this.scope = scope;
        this.services = services;
        this.messenger = messenger;
        this.pendingRequestState = pendingRequestState;
        this.joinRequestState = joinRequestState;
        this.statusState = statusState;
    }

    /**
     * The column scope and the incoming changed flags are not used; the body always gets 0, so
     * Compose compares each argument itself rather than relying on the caller's flags.
     */
    @Override
    public Object g(Object columnScope, Object composer, Object changed) {
        FamilyInvitePiecesKt.InviteRequestBody(pendingRequest, label, scope, services, messenger, pendingRequestState,
                joinRequestState, statusState, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
