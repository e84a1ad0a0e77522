package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * FamilyScreenLambda's person picker (kind 0): checking a person's row
 * adds the person's id to the selected ids, unchecking removes it; the state gets a new list.
 */
public final class PersonPickToggle implements ef2 {
    public final PersonEntity entity;
    public final rt3 selected;
    public final byte kind;

    public PersonPickToggle(PersonEntity entity, rt3 selected, byte kind) {
        this.entity = entity;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object l(Object checked) {
        List ids = new ArrayList((List) selected.getValue());
        ids.remove(entity.id);
        if ((Boolean) checked) {
            ids.add(entity.id);
        }
        selected.setValue(ids);
        return kotlin.Unit.INSTANCE;
    }
}
