/*
 * Static holder for the persona settings store and the built-in persona list. The class
 * initializer builds a DataStore delegate that runs on an IO dispatcher with a supervisor job, so
 * one failed child does not cancel the scope. It also fills personas with three fixed label and
 * description pairs.
 */
package unnamed;

import java.util.List;

public abstract class PersonaStore {
   public static final kotlin.reflect.KProperty[] dataStoreDelegates = new kotlin.reflect.KProperty[]{new PropertyRef(CallableRef.NO_RECEIVER, PersonaStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   public static final DataStoreDelegate dataStore$delegate;
   public static final List personas;

   static {
      TaggedFunction serializer = new TaggedFunction((byte)3);
      kotlinx.coroutines.Dispatchers defaultContext = kotlinx.coroutines.Dispatchers.INSTANCE;
      Dispatchers2 dispatcher = Dispatchers2.IO;
      JobHandle job = ComposerSetters.supervisorJob();
      ScopeWrapper scope = DatabaseHelper.createScope(ContextOps.plus(dispatcher, job));
      dataStore$delegate = new DataStoreDelegate(scope, serializer);
      personas = StatementInserter.listOf(new Pair[]{new Pair("温和", "温和、耐心、善于倾听，说话简洁自然，像一位老朋友。"), new Pair("干练", "干练、直接、重效率，先给结论再给理由，少寒暄。"), new Pair("幽默", "轻松幽默但有分寸，在合适的时候开个小玩笑，关键事务依然严谨。")});
   }
}
