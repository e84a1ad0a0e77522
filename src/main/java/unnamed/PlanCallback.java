/*
 * Function object run with a Database that inserts one plan through its PlanDao. Mode 0 uses
 * planInserter and drops its result, returning Unit2. Every other mode uses planIdInserter and
 * returns its result.
 */
package unnamed;

import ai.welneren.data.db.PlanEntity;

public final class PlanCallback
implements SingleArgFunction {
    public final byte mode;
    public final PlanDao owner;
    public final PlanEntity plan;

    public PlanCallback(PlanDao planDao, PlanEntity planEntity, byte by) {
        this.mode = by;
        this.owner = planDao;
        this.plan = planEntity;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.mode;
        PlanEntity planEntity = this.plan;
        PlanDao planDao = this.owner;
        Database database = (Database)object;
        switch (by) {
            case 0: {
                planDao.planInserter.insertAndReturnId(database, planEntity);
                return Unit2.INSTANCE;
            }
            // Any mode other than 0 takes this branch.
            default: {
                return planDao.planIdInserter.insertAndReturnId(database, planEntity);
            }
        }
    }
}
