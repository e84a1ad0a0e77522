package unnamed;

import java.util.List;

/**
 * The vault's password check (StatementInserter.buildCredentialGroups): accounts with a weak or
 * fair password, groups of accounts sharing one password, accounts with a 2FA option but no 2FA
 * stored, pairs of similar accounts, accounts whose password is over a year old, and the number of
 * passwords without a rating.
 */
public final class SecurityReport extends AccountGroups {
    public final List weak;
    public final List reused;
    public final List missingTwoFactor;
    public final List similar;
    public final List old;
    public final int unrated;

    public SecurityReport(List weak, List reused, List missingTwoFactor, List similar, List old, int unrated) {
        super((java.util.ArrayList) weak, (java.util.ArrayList) reused, (java.util.ArrayList) missingTwoFactor,
                (java.util.ArrayList) similar, (java.util.ArrayList) old, unrated);
        this.weak = weak;
        this.reused = reused;
        this.missingTwoFactor = missingTwoFactor;
        this.similar = similar;
        this.old = old;
        this.unrated = unrated;
    }
}
