package unnamed;

import java.time.LocalDate;

/**
 * A loan form field's change: the content state takes a copy of loan with that field set to the
 * new value. kind is the field as the form (RepaymentFormContent) tags it: 0 amount, 1 term, 2 byYears, 3 rate,
 * 4 method, 5 feeRate, 6 firstDate, 7 autoDebit; Loan (and its copy's bits) holds firstDate before feeRate.
 */
public final class LoanFieldHandler implements Callback {
    public final Loan loan;
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public LoanFieldHandler(Loan loan, androidx.compose.runtime.MutableState state, byte kind) {
        this.loan = loan;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every field but the changed one is kept from loan (a set bit in the mask keeps it).
        int keep = 0xFF & ~(1 << (kind == 5 ? 6 : kind == 6 ? 5 : kind));
        String text = value instanceof String ? (String) value : null;
        boolean flag = value instanceof Boolean && (Boolean) value;
        state.setValue(Loan.copy(loan, text, text, flag, text, value instanceof RepaymentMethod ? (RepaymentMethod) value : null,
                value instanceof LocalDate ? (LocalDate) value : null, text, flag, keep));
        return Unit2.INSTANCE;
    }
}
