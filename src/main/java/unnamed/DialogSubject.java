package unnamed;

/**
 * What a delete confirmation asks about (NavBarContents.ConfirmDialog and its restart, ContentFactory 3),
 * named by its title in the message.
 */
public class DialogSubject {
    public final String title;

    public DialogSubject(String title) {
        this.title = title;
    }
}
