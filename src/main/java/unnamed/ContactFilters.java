package unnamed;

import ai.welneren.data.db.PersonEntity;

/** How the contact matcher (RelationNames.findMatchingContacts) sees a person: the name, the real name as a second name, the relation. */
public final class ContactFilters {
    public static final OneArgFunction names = new OneArgFunction() {
        @Override
        public Object invoke(Object person) {
            PersonEntity entity = (PersonEntity) person;
            return new ContactEntry(entity.name, entity.realName, entity.relation);
        }
    };

    private ContactFilters() {
    }
}
