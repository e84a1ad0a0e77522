package unnamed;

/** Where a schedule row stands as of a day. */
public enum PaymentStatus implements InstallmentStatus {
    PAID,
    OVERDUE,
    DUE,
    UPCOMING
}
