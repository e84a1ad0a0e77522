package unnamed;

/**
 * Written from its callers (NavBarContents.ConfirmDialog and its restart, ContentFactory 3): what a
 * delete confirmation asks about, named by its title in the message.
 */
public class DialogSubject {
    public final String title;

    public DialogSubject(String title) {
        this.title = title;
    }
}
