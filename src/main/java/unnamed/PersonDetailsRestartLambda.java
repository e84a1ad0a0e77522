package unnamed;

import ai.welneren.data.db.PersonEntity;

/** renderPersonDetails' restart (AppUtils): the person details, recomposed with the same person and member count. The kind byte names the return point it restarts from. */
public final class PersonDetailsRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PersonEntity person;
    public final int memberCount;
    public final int changed;
    public final byte kind;

    public PersonDetailsRestartLambda(PersonEntity person, int memberCount, int changed, byte kind) {
        this.person = person;
        this.memberCount = memberCount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer adapter = ComposerAdapter.of((androidx.compose.runtime.Composer) composer);
        AppUtils.renderPersonDetails(person, memberCount, adapter, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
