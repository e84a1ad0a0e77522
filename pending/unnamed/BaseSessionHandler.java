/*
 * Base handler that passes its code to ResultCallback2 and answers session queries with empty
 * defaults: isAvailable gives false and getCallbacks gives null.
 */
package unnamed;

public abstract class BaseSessionHandler extends ResultCallback2 {
   public BaseSessionHandler(int code) {
      super(code);
   }

   public boolean isAvailable(SessionRecord session) {
      // Both branches give the same result; an entry under the null key in the session registry
      // only adds a call to Diagnostics.reportUnexpected.
      if(session.registry.get(null) == null) {
         return false;
      } else {
         Diagnostics.reportUnexpected();
         return false;
      }
   }

   public NamedVersion[] getCallbacks(SessionRecord session) {
      if(session.registry.get(null) == null) {
         return null;
      } else {
         Diagnostics.reportUnexpected();
         return null;
      }
   }
}
