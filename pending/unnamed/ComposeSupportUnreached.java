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

/** Methods ShareCodeSection, LinkStatusSection and toAuthMode of ComposeSupport: nothing in the project calls them (only their own restart lambdas, which they alone create, and ArgReader.ShareCodeSection, whose only caller BooleanContent nothing creates); they wait here until their callers exist (GoalScreen and AccountLoginScreen went back: route goal/{id} shows GoalScreen). */
public abstract class ComposeSupportUnreached {
   public static final void ShareCodeSection(boolean allowEdits, ug2 composer, int changed) {
      composer.c0(553758989);
      int dirty = (composer.g(allowEdits) ? 4 : 2) | changed;
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         rt3 cloud = m02.J(services.E.h, composer);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         ef2 showMessage = sz1.q(composer);
         Context context = (Context)composer.j(be.b);
         // The effect is keyed by allowEdits and the conflict flag, so a change in either
         // restarts it. The mh5 body is rebuilt when cloud, allowEdits or services change.
         Boolean key = allowEdits;
         Boolean pending = ((CloudState)cloud.getValue()).conflict;
         boolean allowEditsChanged = (dirty & 14) == 4;
         boolean effectInvalid = composer.f(cloud) | allowEditsChanged | composer.h(services);
         Object effect = composer.O();
         if (effectInvalid || effect == empty) {
            effect = new mh5(allowEdits, services, cloud, null);
            composer.k0(effect);
         }

         i03.j(key, pending, (sf2)effect, composer);
         CloudLinkAsk member = (CloudLinkAsk)fv0.B0(((CloudState)cloud.getValue()).h);
         // With no member, nothing is shown. The early return skips the registration at the end,
         // so the restart call has to be set here too.
         if (member == null) {
            hr4 restartScope = composer.t();
            if (restartScope != null) {
               restartScope.d(new tx(allowEdits, changed, (byte)3));
            }

            return;
         }

         Object code;
         // If deriving the code from member.epk throws, the failure is kept as an ow4 and "----" is
         // shown in place of the code.
         try {
            j74 formatter = j74.a;
            SecureRandom random = CryptoUtils.a;
            code = j74.d(CryptoUtils.b(member.epk));
         } catch (Throwable throwable) {
            code = new ow4(throwable);
         }

         Object[] codeArgs = new Object[]{(String)(code instanceof ow4 ? "----" : code)};
         String title = getFormattedString(2131690421, new Object[]{member.name}, composer);
         String message = getFormattedString(2131690420, codeArgs, composer);
         String confirmLabel = getStringRes(2131690417, composer);
         boolean confirmInvalid = composer.h(context) | composer.h(member) | composer.h(scope) | composer.h(services) | composer.f(showMessage);
         Object confirm = composer.O();
         if (confirmInvalid || confirm == empty) {
            confirm = new ih(context, member, scope, services, showMessage, (byte)14);
            composer.k0(confirm);
         }

         cf2 onConfirm = (cf2)confirm;
         boolean dismissInvalid = composer.h(scope) | composer.h(services) | composer.h(member);
         Object dismiss = composer.O();
         if (dismissInvalid || dismiss == empty) {
            dismiss = new rn4(scope, services, member, (byte)3);
            composer.k0(dismiss);
         }

         u22.e(title, message, confirmLabel, onConfirm, (cf2)dismiss, false, false, null, composer, 196608, 192);
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d(new tx(allowEdits, changed, (byte)2));
      }
   }

   public static final void LinkStatusSection(int changed, ug2 composer) {
      ty0 setModifier = u6.B0;
      ty0 setCompositeKeyHash = u6.E0;
      ty0 setLocals = u6.C0;
      ty0 setMeasurePolicy = u6.D0;
      v40 centerHorizontally = u6.i0;
      composer.c0(1122950135);
      if (composer.R(changed & 1, changed != 0)) {
         AppServices services = (AppServices)composer.j(sz1.a);
         jj5 cloud = m02.J(services.E.h, composer);
         Object value = composer.O();
         Object empty = j01.a;
         if (value == empty) {
            value = i03.y(composer);
            composer.k0(value);
         }

         d61 scope = (d61)value;
         LinkWait pending = ((CloudState)cloud.getValue()).f;
         hq3 base = hq3.U;
         cf2 factory = o63.M0;
         // There are three exclusive states. A pending link wait f shows its code and a cancel
         // button; otherwise the failure flag g shows a retry button; otherwise nothing is shown.
         // Pending is checked first, so it hides a failure.
         if (pending != null) {
            composer.a0(307436487);
            // "link-wait", "link-wait-sas" and "link-failed" are attached through ti6.Q, as
            // ProviderButton does with its testTag.
            kq3 cardModifier = ti6.Q(ks.E(ks.k(ks.o(ie5.c(base, 1.0F), dz4.a(18.0F)), qy5.b(composer).b, ae.t), 16.0F), "link-wait");
            ew0 columnPolicy = dw0.a(new qr(10.0F, true, new h((byte)2)), centerHorizontally, composer, 6);
            int compositeKey = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            kq3 materialized = h03.q(composer, cardModifier);
            d01.j.getClass();
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, columnPolicy);
            sj3.S(setLocals, composer, locals);
            q51.x(compositeKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, materialized);
            String waitTitle = getStringRes(2131690426, composer);
            hy5 titleStyle = qy5.c(composer).e;
            mx5.b(waitTitle, null, qy5.b(composer).e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String waitMessage = getStringRes(2131690425, composer);
            hy5 messageStyle = qy5.c(composer).d;
            mx5.b(waitMessage, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            w40 centerVertically = u6.g0;
            kz4 rowPolicy = jz4.a(new qr(8.0F, true, new h((byte)2)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T());
            xa4 rowLocals = composer.l();
            kq3 rowModifier = h03.q(composer, base);
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocals);
            q51.x(rowKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, rowModifier);
            String codeLabel = getStringRes(2131690424, composer);
            hy5 labelStyle = qy5.c(composer).f;
            mx5.b(codeLabel, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            String code = pending.sas;
            long codeSize = gz1.D(28);
            ec2 codeWeight = ec2.Z;
            long codeColor = qy5.b(composer).e;
            mx5.b(
               code, ti6.Q(base, "link-wait-sas"), codeColor, codeSize, codeWeight, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261928
            );
            uy1.c(composer, new e73(1.0F, true));
            wm4.a(ie5.l(base, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            // This closes the row. The p(true) after the cancel button closes the column, and the
            // following p(false) closes the 307436487 group. Each e0 needs exactly one p(true).
            composer.p(true);
            String cancelLabel = getStringRes(2131689924, composer);
            boolean servicesChanged = composer.h(services);
            Object cancel = composer.O();
            if (servicesChanged || cancel == empty) {
               cancel = new ep(services, (byte)5);
               composer.k0(cancel);
            }

            f24.y(cancelLabel, (cf2)cancel, null, false, false, null, false, composer, 3072, 116);
            composer.p(true);
            composer.p(false);
         } else if (((CloudState)cloud.getValue()).g) {
            composer.a0(308498919);
            Object retryingValue = composer.O();
            if (retryingValue == empty) {
               retryingValue = jx1.N(Boolean.FALSE);
               composer.k0(retryingValue);
            }

            rt3 isRetrying = (rt3)retryingValue;
            qr spacing = new qr(10.0F, true, new h((byte)2));
            kq3 failedModifier = ti6.Q(base, "link-failed");
            ew0 columnPolicy = dw0.a(spacing, centerHorizontally, composer, 6);
            int compositeKey = Long.hashCode(composer.T());
            xa4 locals = composer.l();
            kq3 materialized = h03.q(composer, failedModifier);
            d01.j.getClass();
            composer.e0();
            if (composer.S()) {
               composer.k(factory);
            } else {
               composer.n0();
            }

            sj3.S(setMeasurePolicy, composer, columnPolicy);
            sj3.S(setLocals, composer, locals);
            q51.x(compositeKey, composer, setCompositeKeyHash, composer);
            sj3.S(setModifier, composer, materialized);
            String failedText = getStringRes(2131690422, composer);
            hy5 failedStyle = qy5.c(composer).d;
            mx5.b(failedText, null, qy5.b(composer).l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, failedStyle, composer, 0, 0, 131066);
            String retryLabel = getStringRes(2131690423, composer);
            // Retry is disabled while isRetrying is set, and eo2 receives that same state.
            boolean retryEnabled = !(Boolean)isRetrying.getValue();
            kq3 buttonModifier = ie5.c(base, 1.0F);
            boolean retryInvalid = composer.h(scope) | composer.h(services);
            Object retry = composer.O();
            if (retryInvalid || retry == empty) {
               retry = new eo2(scope, isRetrying, services);
               composer.k0(retry);
            }

            f24.y(retryLabel, (cf2)retry, buttonModifier, false, retryEnabled, null, false, composer, 384, 104);
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(308994795);
            composer.p(false);
         }
      } else {
         composer.U();
      }

      hr4 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d((c, f) -> { LinkStatusSection(ChangedFlags.update(changed | 1), ComposerAdapter.of((androidx.compose.runtime.Composer) c)); return kotlin.Unit.INSTANCE; });
      }
   }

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
