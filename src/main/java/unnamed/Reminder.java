package unnamed;

/** A plan reminder's notification text: title and body. */
public final class Reminder {
    public final String title;
    public final String body;

    public Reminder(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
