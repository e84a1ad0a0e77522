package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class DescribeDeleteFunction extends dg2 implements ef2 {
   /**
    * Shared arity-1 function object bound to CardFormatsKt.describeDelete. l casts its single
    * argument to JsonObject.
    */
   public static final DescribeDeleteFunction INSTANCE = new DescribeDeleteFunction(1, CardFormatsKt.class, "describeDelete",
         "describeDelete(Lkotlinx/serialization/json/JsonObject;)Ljava/lang/String;", 1);

   public DescribeDeleteFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object l(Object p0) {
      return CardFormatsKt.describeDelete((JsonObject) p0);
   }
}
