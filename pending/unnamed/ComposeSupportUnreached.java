package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import java.io.Serializable;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Method toAuthMode of ComposeSupport: nothing in the project calls it; it waits here until its callers exist (GoalScreen and AccountLoginScreen went back: route goal/{id} shows GoalScreen). */
public abstract class ComposeSupportUnreached {
   /**
    * Maps by ordinal: 0 and 1 to AUTO, 2 and 3 to ASK, and anything else goes to h.e(). Reordering
    * xx4's constants changes the result.
    */
   public static final PermissionMode toAuthMode(xx4 mode) {
      int ordinal = mode.ordinal();
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2 && ordinal != 3) {
            h.e();
            return null;
         }
         return PermissionMode.ASK;
      }
      return PermissionMode.AUTO;
   }
}
