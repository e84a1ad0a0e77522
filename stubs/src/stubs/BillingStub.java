// Stand-in for the subscription service (stubs/, not part of the app): every account is unpaid,
// so the cloud AI quota is zero; only a test's own call makes an account paid.
package stubs;

import java.util.HashSet;
import java.util.Set;

public final class BillingStub {
    /** Daily cloud AI limits of a paid account: requests, tokens. */
    static final int PAID_REQUESTS = 200;
    static final int PAID_TOKENS = 200_000;

    private final Set<String> paid = new HashSet<>();

    public synchronized boolean isPaid(String email) {
        return paid.contains(email);
    }

    /** For tests only. */
    public synchronized void setPaid(String email, boolean isPaid) {
        if (isPaid) {
            paid.add(email);
        } else {
            paid.remove(email);
        }
    }

    int requestLimit(String email) {
        return isPaid(email) ? PAID_REQUESTS : 0;
    }

    int tokenLimit(String email) {
        return isPaid(email) ? PAID_TOKENS : 0;
    }
}
