package unnamed;

/** PaymentStatus under the name IouScheduler reads; its values are PaymentStatus's. */
public interface InstallmentStatus {
    PaymentStatus PAID = PaymentStatus.PAID;
    PaymentStatus OVERDUE = PaymentStatus.OVERDUE;
    PaymentStatus DUE = PaymentStatus.DUE;
    PaymentStatus UPCOMING = PaymentStatus.UPCOMING;
}
