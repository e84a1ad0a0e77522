// Stand-in for the subscription service (stubs/, not part of the app): every account is unpaid,
// so the cloud AI quota is zero; only a test's own call makes an account paid (and, paid no longer, lapsed).
package stubs;

import java.util.HashSet;
import java.util.Set;

public final class BillingStub {
    /** Daily cloud AI limits of a paid account: requests, tokens. */
    static final int PAID_REQUESTS = 200;
    static final int PAID_TOKENS = 200_000;

    private final Set<String> paid = new HashSet<>();
    private final Set<String> lapsed = new HashSet<>();

    public synchronized boolean isPaid(String email) {
        return paid.contains(email);
    }

    /** For tests only. */
    public synchronized void setPaid(String email, boolean isPaid) {
        if (isPaid) {
            paid.add(email);
            lapsed.remove(email);
        } else if (paid.remove(email)) {
            lapsed.add(email);
        }
    }

    /** The subscription as the account service reports it: active (paid), expired (paid before, lapsed since) or none. */
    synchronized String status(String email) {
        return paid.contains(email) ? "active" : lapsed.contains(email) ? "expired" : "none";
    }

    int requestLimit(String email) {
        return isPaid(email) ? PAID_REQUESTS : 0;
    }

    int tokenLimit(String email) {
        return isPaid(email) ? PAID_TOKENS : 0;
    }
}
