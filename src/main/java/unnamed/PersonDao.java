/*
 * Data access for person rows on a Room database. Each suspend method wraps its query in a small
 * action object chosen by a byte id and runs it through RoomTransactions.perform, while
 * observePeople builds a flow over the people table. Reads pass the flags true then false, and
 * writes pass false then true.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

public final class PersonDao {
   public static final PersonDaoCompanion Companion = new PersonDaoCompanion();
   public final RoomDatabase database;
   public final UpsertAdapter mapper;

   public PersonDao(RoomDatabase database) {
      this.database = database;
      // One upsert adapter pairs an inserter with an updater and is built once per DAO.
      this.mapper = new UpsertAdapter(new DatabaseEntityInserter((byte)24), new DatabaseEntityUpdater((byte)16), (byte)4);
   }

   public final DataFlow observePeople() {
      // Names the people table as the table this flow depends on.
      String[] strArr = new String[]{"people"};
      PlanDispatcher function2CastTransform = new PlanDispatcher((byte)11);
      return Painting.createFlow(this.database, strArr, function2CastTransform);
   }

   /** observePeople under the name Java callers use (the account flow reads it as a StateFlowRef). */
   public final FlowAdapter observeAll() {
      return FlowAdapter.of(observePeople());
   }

   public final Object insert(PersonEntity personEntity, Continuation<? super Long> continuation) {
      SwitchLambda roomTransactionLambda = new SwitchLambda(this, personEntity, (byte)17);
      // Runs as a write, with the person captured in the action.
      return RoomTransactions.perform((Continuation) continuation, this.database, false, true, roomTransactionLambda);
   }

   public final Object findById(long j, Continuation<? super PersonEntity> continuation) {
      DatabaseAction roomTransactionLambda = new DatabaseAction((byte)14, j);
      // Runs as a read, with the id captured in the action; findByName does the same with the
      // name.
      return RoomTransactions.perform((Continuation) continuation, this.database, true, false, roomTransactionLambda);
   }

   public final Object findByName(String string, Continuation<? super PersonEntity> continuation) {
      DaoOperation roomTransactionLambda = new DaoOperation(string, (byte)26);
      return RoomTransactions.perform((Continuation) continuation, this.database, true, false, roomTransactionLambda);
   }

   public final Object deleteById(long j, Continuation<? super Unit> roomTransactionLambda) {
      DatabaseAction roomTransactionLambda2 = new DatabaseAction((byte)15, j);
      Object objM = RoomTransactions.perform((Continuation) roomTransactionLambda, this.database, false, true, roomTransactionLambda2);
      // A suspended result is passed through; any other result becomes Unit, so callers get no
      // count back.
      return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : Unit.INSTANCE;
   }

   public final Object getAll(Continuation<? super List<PersonEntity>> continuation) {
      PlanDispatcher function2CastTransform = new PlanDispatcher((byte)10);
      // Reuses PlanDispatcher, with id 10 here against 11 for the flow in observePeople.
      return RoomTransactions.perform((Continuation) continuation, this.database, true, false, function2CastTransform);
   }
}
