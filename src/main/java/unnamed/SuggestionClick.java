package unnamed;

/**
 * A mail suggestion's click (VaultItemForms.showSuggestionList). The field
 * takes the mail as its value and is linked to the account it came from (its id, and the mail it was
 * linked by, which the row compares to keep showing the link).
 */
public final class SuggestionClick implements Action {
    public final Function1 onFieldChange;
    public final NoteItem field;
    public final String email;
    public final AccountEntry account;

    public SuggestionClick(Function1 onFieldChange, NoteItem field, String email, AccountEntry account) {
        this.onFieldChange = onFieldChange;
        this.field = field;
        this.email = email;
        this.account = account;
    }

    @Override
    public Object invoke() {
        onFieldChange.invoke(NoteItem.copyWith(field, null, null, email, account.id, email, 111));
        return kotlin.Unit.INSTANCE;
    }
}
