package unnamed;

import ai.welneren.data.db.PersonEntity;

/**
 * A person row's leading avatar (FamilyScreenLambda's person picker, kind 1): the first letter of the person's name
 * as the row shows it (the default self name in the app's language) on a colour of the avatar palette picked by the name.
 */
public final class PersonRowAvatar implements sf2 {
    public final PersonEntity entity;
    public final byte kind;

    public PersonRowAvatar(PersonEntity entity, byte kind) {
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        ug2 composer = (ug2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            java.util.List palette = ComposeAvatars.avatarColorPalette;
            long color = ComposeAvatars.toComposeColor((Long) palette.get(Math.floorMod(entity.name.hashCode(), palette.size())));
            ComposeAvatars.drawAvatar(RelationNames.localizeSelfDefault(entity.name), color, 40.0F, ModifierCompanion.INSTANCE, null, ComposerAdapter.of(composer), 0, 0);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
