/*
 * Immutable loan form value holding eight fields. Amount, term, rate and fee rate are held as
 * strings. copy rebuilds an instance, using a bitmask to keep chosen fields from an existing one.
 * equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

public final class Loan {
    public final String amount;
    public final String term;
    public final boolean byYears;
    public final String rate;
    public final RepaymentMethod method;
    public final java.time.LocalDate firstDate;
    public final String feeRate;
    public final boolean autoDebit;

    public Loan(final String amount, final String term, final boolean byYears, final String rate, final RepaymentMethod method, final java.time.LocalDate firstDate, final String feeRate, final boolean autoDebit) {
        // A null method throws NullPointerException here, so every Loan has a non-null method.
        method.getClass();
        this.amount = amount;
        this.term = term;
        this.byYears = byYears;
        this.rate = rate;
        this.method = method;
        this.firstDate = firstDate;
        this.feeRate = feeRate;
        this.autoDebit = autoDebit;
    }

    /**
     * Each set bit in n keeps that field from loan instead of the argument: 0x1 amount, 0x2 term,
     * 0x4 byYears, 0x8 rate, 0x10 method, 0x20 firstDate, 0x40 feeRate, 0x80 autoDebit. For
     * example, n = 0xFE replaces only amount.
     */
    public static Loan copy(final Loan loan, String amount, String term, boolean byYears, String rate, RepaymentMethod method, java.time.LocalDate firstDate, String feeRate, boolean autoDebit, int n) {
        if ((n & 0x1) != 0x0) {
            amount = loan.amount;
        }
        if ((n & 0x2) != 0x0) {
            term = loan.term;
        }
        if ((n & 0x4) != 0x0) {
            byYears = loan.byYears;
        }
        if ((n & 0x8) != 0x0) {
            rate = loan.rate;
        }
        if ((n & 0x10) != 0x0) {
            method = loan.method;
        }
        if ((n & 0x20) != 0x0) {
            firstDate = loan.firstDate;
        }
        if ((n & 0x40) != 0x0) {
            feeRate = loan.feeRate;
        }
        if ((n & 0x80) != 0x0) {
            autoDebit = loan.autoDebit;
        }
        // Both loan and the resolved method must be non-null, or a NullPointerException is thrown
        // before construction.
        loan.getClass();
        method.getClass();
        return new Loan(amount, term, byYears, rate, method, firstDate, feeRate, autoDebit);
    }

    @Override
    public final boolean equals(final Object o) {
        // The labeled block only routes the identity case to return true. Every path returns, so
        // the loop never repeats.
        while (true) {
            Label_0187: {
                if (this == o) {
                    break Label_0187;
                }
                final boolean b = o instanceof Loan;
                final boolean b2 = false;
                if (b) {
                    final Loan loan = (Loan)o;
                    // Strings and the date are compared with equals, so a null one in this object
                    // throws NullPointerException. method is compared by reference, and the
                    // booleans by value.
                    if (!this.amount.equals(loan.amount) || !this.term.equals(loan.term) || this.byYears != loan.byYears || !this.rate.equals(loan.rate) || this.method != loan.method || !this.firstDate.equals(loan.firstDate) || !this.feeRate.equals(loan.feeRate) || this.autoDebit != loan.autoDebit) {
                        return false;
                    }
                }
                else {
                    return b2;
                }
                return true;
            }
            final boolean b = true;
            return b;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, each step multiplying by 31 through the HashUtils
        // and Concatenator helpers. Boolean.hashCode(autoDebit) is added last.
        final int d = Concatenator.hashBoolean(HashUtils.hashString(this.amount.hashCode() * 31, 31, this.term), 31, this.byYears);
        return Boolean.hashCode(this.autoDebit) + HashUtils.hashString((this.firstDate.hashCode() + (this.method.hashCode() + HashUtils.hashString(d, 31, this.rate)) * 31) * 31, 31, this.feeRate);
    }

    @Override
    public final String toString() {
        return "Loan(amount=" + this.amount + ", term=" + this.term + ", byYears=" + this.byYears + ", rate=" + this.rate + ", method=" + this.method + ", firstDate=" + this.firstDate + ", feeRate=" + this.feeRate + ", autoDebit=" + this.autoDebit + ")";
    }
}
