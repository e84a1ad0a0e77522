/*
 * Holds one immutable snapshot of cloud account state: email, conflict and expiry flags, sign-in
 * methods, link progress, a password-needed flag and a sync error. The constructor fills four
 * alias fields from the same arguments, so they always mirror linkWait, linkFailed, linkAsks and
 * needsPassword. A masked constructor and a flagged copy derive new states. Equality, hashing and
 * text cover only the ten primary fields.
 */
package unnamed;

import java.util.List;

public final class CloudState {

    public final String email;
    public final boolean conflict;
    public final boolean expired;
    public final boolean familyBlock;
    public final List methods;
    public final LinkWait linkWait;
    public final boolean linkFailed;
    public final List linkAsks;
    public final boolean needsPassword;
    public final String syncStartError;
    /** linkWait, linkFailed and linkAsks under the short names the account screens read. */
    public final LinkWait f;
    public final boolean g;
    public final List h;
    /** needsPassword under the name the unlock card reads: the account's key waits for its password on this device. */
    public final boolean locked;

    /**
     * Each alias is assigned from the same argument as its primary field, so the two can never
     * differ.
     */
    public CloudState(String email, boolean conflict, boolean expired, boolean familyBlock, List methods, LinkWait linkWait, boolean linkFailed, List linkAsks, boolean needsPassword, String syncStartError) {
        super();
        this.email = email;
        this.conflict = conflict;
        this.expired = expired;
        this.familyBlock = familyBlock;
        this.methods = methods;
        this.linkWait = linkWait;
        this.linkFailed = linkFailed;
        this.linkAsks = linkAsks;
        this.needsPassword = needsPassword;
        this.syncStartError = syncStartError;
        this.f = linkWait;
        this.g = linkFailed;
        this.h = linkAsks;
        this.locked = needsPassword;
    }

    /**
     * A set mask bit replaces the argument with a default: 1 nulls email, 2 and 4 clear conflict
     * and expired, 16 empties methods, and 256 clears needsPassword. The other five fields are
     * always defaulted. For example, mask 17 gives a null email and empty methods but keeps
     * conflict, expired and needsPassword.
     */
    public CloudState(String email, boolean conflict, boolean expired, List methods, boolean needsPassword, int mask) {
        this(
                (mask & 1) != 0 ? null : email,
                (mask & 2) != 0 ? false : conflict,
                (mask & 4) != 0 ? false : expired,
                false,
                (mask & 16) != 0 ? EmptyList.INSTANCE : methods,
                null,
                false,
                EmptyList.INSTANCE,
                (mask & 256) != 0 ? false : needsPassword,
                null
        );
    }

    /** copy under the name the account's start jobs (FirstRunCoroutine) call. */
    public static CloudState copyWith(CloudState state, boolean conflict, boolean familyBlock, LinkWait linkWait, boolean linkFailed, List linkAsks, String syncStartError, int flags) {
        return copy(state, conflict, familyBlock, linkWait, linkFailed, linkAsks, syncStartError, flags);
    }

    /**
     * A set flag bit keeps the state's value over the argument: 2 conflict, 8 familyBlock, 32
     * linkWait, 64 linkFailed, 128 linkAsks, 512 syncStartError. Email, expired and methods always
     * come from state. For example, flags 514 keep conflict and syncStartError, take the other
     * four from the arguments, and set needsPassword false.
     */
    public static CloudState copy(CloudState state, boolean conflict, boolean familyBlock, LinkWait linkWait, boolean linkFailed, List linkAsks, String syncStartError, int flags) {
        String email = state.email;

        if ((flags & 2) != 0) {
            conflict = state.conflict;
        }

        boolean expired = state.expired;

        if ((flags & 8) != 0) {
            familyBlock = state.familyBlock;
        }

        List methods = state.methods;

        if ((flags & 32) != 0) {
            linkWait = state.linkWait;
        }

        if ((flags & 64) != 0) {
            linkFailed = state.linkFailed;
        }

        if ((flags & 128) != 0) {
            linkAsks = state.linkAsks;
        }

        // Unlike the other fields, needsPassword has no argument: without bit 256 it becomes
        // false.
        boolean needsPassword = (flags & 256) != 0 ? state.needsPassword : false;

        if ((flags & 512) != 0) {
            syncStartError = state.syncStartError;
        }

        return new CloudState(
                email, conflict, expired, familyBlock, methods, linkWait, linkFailed, linkAsks, needsPassword, syncStartError
        );
    }

    /** The account has a password, which its encryption key is derived from (the account screen's key status). */
    public final boolean hasKey() {
        return methods.contains("password");
    }

    /**
     * False for an empty list and for any list that includes "password"; true only for a non-empty
     * list without it.
     */
    public final boolean hasNonPasswordMethod() {
        List methods = this.methods;
        if (!methods.isEmpty() && !this.methods.contains("password")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloudState)) {
            return false;
        } else {
            CloudState state = (CloudState) other;
            // Compares the ten primary fields in declaration order, with LocaleOps.equal for
            // object fields that may be null. Aliases are skipped because they mirror these
            // fields.
            if (!LocaleOps.equal(this.email, state.email)) {
                return false;
            } else if (this.conflict != state.conflict) {
                return false;
            } else if (this.expired != state.expired) {
                return false;
            } else if (this.familyBlock != state.familyBlock) {
                return false;
            } else if (!LocaleOps.equal(this.methods, state.methods)) {
                return false;
            } else if (!LocaleOps.equal(this.linkWait, state.linkWait)) {
                return false;
            } else if (this.linkFailed != state.linkFailed) {
                return false;
            } else if (!LocaleOps.equal(this.linkAsks, state.linkAsks)) {
                return false;
            } else if (this.needsPassword != state.needsPassword) {
                return false;
            } else if (!LocaleOps.equal(this.syncStartError, state.syncStartError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        // Folds the fields in declaration order with multiplier 31, and null email, linkWait or
        // syncStartError add 0. It covers the same ten fields as equals, so equal states hash
        // alike.
        int result = Concatenator.combineBoolean(Concatenator.combineBoolean(Concatenator.combineBoolean((email == null ? 0 : email.hashCode()) * 31, 31, this.conflict), 31, this.expired), 31, this.familyBlock);
        result = Concatenator.combineList(this.methods, result, 31);
        LinkWait linkWait = this.linkWait;
        result = Concatenator.combineBoolean((result + (linkWait == null ? 0 : linkWait.hashCode())) * 31, 31, this.linkFailed);
        result = Concatenator.combineBoolean(Concatenator.combineList(this.linkAsks, result, 31), 31, this.needsPassword);
        String syncStartError = this.syncStartError;
        return result + (syncStartError != null ? syncStartError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the ten primary fields; the alias fields are left out.
        return "CloudState(email=" + this.email
                + ", conflict=" + this.conflict
                + ", expired=" + this.expired
                + ", familyBlock=" + this.familyBlock
                + ", methods=" + this.methods
                + ", linkWait=" + this.linkWait
                + ", linkFailed=" + this.linkFailed
                + ", linkAsks=" + this.linkAsks
                + ", needsPassword=" + this.needsPassword
                + ", syncStartError=" + this.syncStartError + ')';
    }
}
