package unnamed;

/** Where the files keep the confirmation-number icon they build once. */
public final class TicketIcons {
    public static Arrangement2 cachedConfirmationNumberIcon;

    private TicketIcons() {
    }
}
