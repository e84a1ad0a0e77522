package unnamed;

import ai.welneren.data.db.MealEntity;

/** A meal as the list of the day's meals names it (FamilyScreenLambda's day of meals, kind 1), by its description. */
public final class MealDescriptionLabel implements ef2 {
    public final byte kind;

    public MealDescriptionLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object meal) {
        return ((MealEntity) meal).description;
    }
}
