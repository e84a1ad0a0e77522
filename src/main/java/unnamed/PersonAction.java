package unnamed;

/**
 * The documents' owner header click (kind 2, ComposeScreenLambda 7): the owner's person
 * screen; the header of the documents with no owner opens the people list to pick one.
 */
public final class PersonAction implements Action {
    public final ChatNavigator navigator;
    public final Long personId;
    public final byte kind;

    public PersonAction(ChatNavigator navigator, Long personId, byte kind) {
        this.navigator = navigator;
        this.personId = personId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.navigate(personId != null ? Routes.personRoute(personId) : "people");
        return kotlin.Unit.INSTANCE;
    }
}
