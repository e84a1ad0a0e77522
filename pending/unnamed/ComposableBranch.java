/*
 * Renders one of two bodies, chosen by kind, from two rt3 state holders named title and state.
 * Kind 0 lays out two DateTimeComposables.InputField entries bound to the String values of title
 * and state. Any other kind shows a SettingComposables.SwitchSetting bound to the Boolean in
 * state, unless title holds a FlagState whose flag is true. In both bodies each change handler is
 * read back through composer.O() and is built and handed to composer.k0 only when that read
 * returns j01.a.
 */
package unnamed;

public final class ComposableBranch implements tf2 {
   /**
    * Selects the body in g: 0 gives the two input fields, and every other value gives the switch
    * branch.
    */
   public final byte kind;
   public final rt3 title;
   public final rt3 state;

   public ComposableBranch(rt3 title, rt3 state, byte kind) {
      this.kind = kind;
      this.title = title;
      this.state = state;
   }

   @Override
   public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            ug2 composer = (ug2)composerArg;
            int changed = (Integer)changedArg;
            // The second argument is false only when bits 0 and 4 of changed equal exactly 16, so
            // changed 16 gives false while 17 or 0 give true. When composer.R returns false,
            // composer.U() runs in place of the body.
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               kq3 padded = ks.G(hq3.U, 20.0F, 0.0F, 2);
               ew0 measurePolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.T());
               xa4 localMap = composer.l();
               kq3 modifier = h03.q(composer, padded);
               ComposeUiNodeCompanion.j.getClass();
               composer.e0();
               if (composer.S()) {
                  composer.k(o63.M0);
               } else {
                  composer.n0();
               }

               sj3.S(u6.D0, composer, measurePolicy);
               sj3.S(u6.C0, composer, localMap);
               Integer keyHash = compositeKeyHash;
               sj3.S(u6.E0, composer, keyHash);
               sj3.M(composer);
               sj3.S(u6.B0, composer, modifier);
               // This cast requires title to hold a String in this branch, and the cast below
               // requires the same of state.
               String titleValue = (String)this.title.getValue();
               Object onTitleChange = composer.O();
               // A StateSetter is built only on the j01.a sentinel; otherwise the object returned
               // by composer.O() serves as the handler.
               if (onTitleChange == j01.a) {
                  onTitleChange = new StateSetter(this.title, (byte)10);
                  composer.k0(onTitleChange);
               }

               DateTimeComposables.InputField(titleValue, (ef2)onTitleChange, vx1.a0(2131689759, composer), vx1.a0(2131689760, composer), null, false, 0, 0, null, null, composer, 48, 1008);
               uy1.c(composer, SizeModifierCalls.d(hq3.U, 10.0F));
               String stateValue = (String)this.state.getValue();
               Object onStateChange = composer.O();
               if (onStateChange == j01.a) {
                  onStateChange = new StateSetter(this.state, (byte)11);
                  composer.k0(onStateChange);
               }

               DateTimeComposables.InputField(stateValue, (ef2)onStateChange, vx1.a0(2131689686, composer), vx1.a0(2131689687, composer), null, false, 2, 0, null, null, composer, 1769520, 912);
               composer.p(true);
            } else {
               composer.U();
            }

            return o66.a;
         }
         default: {
            ug2 composer = (ug2)composerArg;
            int changed = (Integer)changedArg;
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               Object current = this.title.getValue();
               // A title value of any other type, or a FlagState whose flag is false, leads to the
               // switch; only a set flag skips it.
               if (current instanceof FlagState && ((FlagState)current).flag) {
                  composer.a0(-1748377566);
               } else {
                  composer.a0(359238628);
                  String heading = vx1.a0(2131690827, composer);
                  String description = vx1.a0(2131690828, composer);
                  // Unboxing requires state to hold a non-null Boolean here.
                  boolean checked = (Boolean)this.state.getValue();
                  Object onCheckedChange = composer.O();
                  if (onCheckedChange == j01.a) {
                     onCheckedChange = new StateToggle(this.state, (byte)9);
                     composer.k0(onCheckedChange);
                  }

                  SettingComposables.SwitchSetting(heading, description, checked, (ef2)onCheckedChange, composer, 3072, 0);
               }

               composer.p(false);
            } else {
               composer.U();
            }

            return o66.a;
         }
      }
   }
}
