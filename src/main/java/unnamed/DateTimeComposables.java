package unnamed;

import ai.welneren.R;
import android.content.res.Configuration;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Date, time, settings, and list-generic composables. */
public abstract class DateTimeComposables {

    /**
     * The service container's and the message host's locals (LocalAppServices.KEY and
     * LocalMessageHost.KEY), which the remember helpers below read as AppServices and SnackbarMessageHost.
     */
    public static final CompositionLocalKey lightScheme = new CompositionLocalKey(LocalAppServices.KEY);
    /** The app's service container as a composition local (LocalAppServices.KEY). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = LocalAppServices.KEY;
    /**
     * The same ProvidableCompositionLocal object as a, under a second name; both point at
     * LocalAppServices.KEY, so code reading either one sees the same provided value.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal servicesLocal = a;
    /**
     * Wraps LocalMessageHost.KEY. rememberThemeLambda and rememberTimeLambda read it through
     * composer.j and cast the result to SnackbarMessageHost, so a value of any other type provided
     * under this key makes those casts throw ClassCastException.
     */
    public static final CompositionLocalKey darkScheme = new CompositionLocalKey(LocalMessageHost.KEY);
    /** The main screen's message host (LocalMessageHost.KEY). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localMessageHost = LocalMessageHost.KEY;

    /** A function that shows a message in the main screen's message host (MessengerKt). */
    public static Messenger rememberMessenger(androidx.compose.runtime.Composer composer) {
        // Passes the Compose Composer straight through, with a constant 0 as the second argument,
        // so callers cannot supply their own changed flags here.
        return MessengerKt.rememberMessenger(composer, 0);
    }

    /**
     * Six colours built from fixed constants. paletteText derives its index into this list from
     * colorIndex, 0 and ti3.J(colors), so reordering the entries changes which colorIndex shows
     * which colour, and changing the count changes the bound used there.
     */
    public static final List palette = ti3.P(new mv0[] {
            new mv0(ok3.h(4281228878L)),
            new mv0(ok3.h(4282337882L)),
            new mv0(ok3.h(4286209086L)),
            new mv0(ok3.h(4284173166L)),
            new mv0(ok3.h(4287253317L)),
            new mv0(ok3.h(4280229663L))
    });

    // ── Palette text ─────────────────────────────────────────────────────────────

    public static final void paletteText(String key, int colorIndex, float fontSize, ug2 composer, int changed) {
        composer.c0(-1966594872);
        // Starts the dirty mask with the caller's changed bits plus 4 or 2 for key, depending on
        // composer.f(key). colorIndex adds 32 or 16 only when changed has nothing in 0x30. For
        // example, changed 0 with composer.f true and composer.d false gives 0 | 4 | 16 = 20.
        int dirty = changed | (composer.f(key) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(colorIndex) ? 32 : 16;
        }
        // 146 is 0x92. The second argument is true unless the bits under 0x93 are exactly 0x92.
        // Bit 0x80 can only come from changed here, so with changed 0 the test is always true. For
        // example, dirty 20 masks to 0x10, which differs from 0x92.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // fontSize feeds both the box size given to SizeModifierCalls.l and, further down, the
            // text size (0.42 × fontSize). Badge and letter therefore scale together: fontSize 40
            // gives a text size of 16.8.
            kq3 clipped = ks.o(SizeModifierCalls.l(hq3.U, fontSize), RoundedShapes.a);
            List colors = palette;
            // The list lookup uses the result of jx1.r(colorIndex, 0, ti3.J(colors)) rather than
            // colorIndex itself, and the chosen colour's field a is passed to ks.k as the fill
            // behind the clipped shape.
            kq3 modifier = ks.k(clipped, ((mv0) colors.get(jx1.r(colorIndex, 0, ti3.J(colors)))).a, ae.t);
            nl3 boxPolicy = BoxLayoutCalls.c(u6.a0, false);
            // The node setup here is repeated by every layout in this class: take the key hash,
            // locals and materialized modifier, then branch on composer.S() between
            // composer.k(o63.M0) and composer.n0(). The four sj3.S calls then store policy,
            // locals, hash and modifier, in that order. The other widgets keep the same order.
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, modifier);
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            } else {
                composer.n0();
            }
            sj3.S(u6.D0, composer, boxPolicy);
            sj3.S(u6.C0, composer, localMap);
            Integer hashBox = compositeKeyHash;
            sj3.S(u6.E0, composer, hashBox);
            sj3.M(composer);
            sj3.S(u6.B0, composer, materialized);
            composer.a0(871328898);
            // The label is whatever dm5.d1(key, 1) returns. When that has length 0, the
            // color_list_default string resource is shown in its place, so an empty key still gets
            // a visible label.
            String initial = dm5.d1(key, 1);
            String text = initial.length() == 0 ? vx1.a0(R.string.color_list_default, composer) : initial;
            composer.p(false);
            // The text size comes from TextUnitValues.J applied to 0.42F × fontSize and a fixed
            // constant. The colour mv0.c and the weight StandardFontWeight.Y are fixed, so neither
            // depends on the palette entry.
            mx5.b(text, null, mv0.c, TextUnitValues.J(0.42F * fontSize, 4294967296L), StandardFontWeight.Y, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1573248, 0, 262058);
            // composer.p(true) pairs with the box's node setup above. The a0/p(false) pair around
            // the label string sits inside it.
            composer.p(true);
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // The restart object receives the original key, colorIndex and fontSize and the
            // caller's changed value, not the computed dirty mask, so a rerun recomputes dirty
            // from scratch.
            scope.d(new PaletteTextRestart(key, colorIndex, fontSize, changed));
        }
    }

    // ── Settings items ────────────────────────────────────────────────────────────

    public static final void drawItemList(ArrayList items, Object selectedKey, ef2 onSelect, ug2 composer, int changed) {
        composer.c0(-2056914736);
        // items gives 4 or 2 and selectedKey gives 32 or 16, both always checked. onSelect adds
        // 256 or 128 only when the caller left the 0x180 bits empty.
        int dirty = (composer.f(items) ? 4 : 2) | changed | (composer.f(selectedKey) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        // Only onSelect's 128 bit falls inside the 0x93 mask. With items 2, selectedKey 16 and
        // onSelect 128 the masked value is 0x92, equal to 146, so the second argument is false. If
        // items gives 4 instead, 0x94 masks to 0x90 and the argument becomes true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Lays out a full-width vx1.g container with two identical qr(8.0F, true, …)
            // arrangement objects. The content is a new OptionChipsRow holding items, selectedKey
            // and onSelect, wrapped by ae.E under a fixed key, so all per-chip behaviour lives in
            // OptionChipsRow.
            vx1.g(SizeModifierCalls.c(hq3.U, 1.0F), new qr(8.0F, true, new h((byte) 2)), new qr(8.0F, true, new h((byte) 2)), null, 0,
                    0, ae.E(306603253, new OptionChipsRow(items, selectedKey, onSelect), composer), composer, 1573302, 56);
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // The restart captures the same three arguments and the caller's changed value, tagged
            // with byte 1 for DrawItemListRestart.
            scope.d(new DrawItemListRestart(items, selectedKey, onSelect, changed, (byte) 1));
        }
    }

    // ── Date row ─────────────────────────────────────────────────────────────────

    /** dateRow under the names its callers use (datePicker, dateField). */
    public static final void datePicker(String label, LocalDate date, ef2 onDateChange, String placeholder,
            boolean includeClearOption, ug2 composer, int changed, int defaults) {
        // Forwards every argument unchanged to dateRow, so defaults bits 8 and 16 keep the same
        // meaning here as there.
        dateRow(label, date, onDateChange, placeholder, includeClearOption, composer, changed, defaults);
    }

    public static final void dateField(String label, LocalDate date, ef2 onDateChange, String placeholder,
            boolean includeClearOption, ug2 composer, int changed, int defaults) {
        // Identical forwarding to datePicker. Both names reach the same dateRow body and the same
        // group key.
        dateRow(label, date, onDateChange, placeholder, includeClearOption, composer, changed, defaults);
    }

    /** dateField with the change as a plain function (the plan form's field handlers). */
    public static final void dateField(String label, LocalDate date, Callback onDateChange, String placeholder,
            boolean includeClearOption, ug2 composer, int changed, int defaults) {
        // A Callback that already is an ef2 is passed as is. Otherwise a method-reference wrapper
        // is created on every call, so dateRow's composer.h(onDateChange) sees a new object
        // identity each composition.
        dateRow(label, date, onDateChange instanceof ef2 ? (ef2) onDateChange : onDateChange::invoke, placeholder,
                includeClearOption, composer, changed, defaults);
    }

    public static final void dateRow(String label, LocalDate date, ef2 onDateChange, String placeholder,
            boolean includeClearOption, ug2 composer, int changed, int defaults) {
        composer.c0(-2109626361);
        // label gives 4 or 2 via composer.f and date gives 32 or 16 via composer.h. onDateChange
        // adds 256 or 128 only when changed leaves 0x180 empty.
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.h(date) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDateChange) ? 256 : 128;
        }
        int placeholderBits;
        String placeholderValue;
        // Bit 8 of defaults marks the placeholder as left out. Then only 1024 is set for its slot,
        // and the passed value is kept for now, to be replaced with a resource string further
        // down.
        if ((defaults & 8) == 0) {
            placeholderValue = placeholder;
            if (composer.f(placeholder)) {
                placeholderBits = 2048;
            } else {
                placeholderBits = 1024;
            }
        } else {
            placeholderValue = placeholder;
            placeholderBits = 1024;
        }
        int dirty2 = dirty | placeholderBits;
        // Bit 0x10 of defaults marks includeClearOption as left out. The slot is then filled with
        // 0x6000 without calling composer.g, and the fresh path further down forces the value to
        // true.
        int clearDefault = defaults & 0x10;
        if (clearDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.g(includeClearOption) ? 16384 : 8192;
        }
        // 9362 is 0x2492. The mask 0x2493 covers the low bit of each of the five argument slots
        // plus bit 1, and the body runs when composer.R returns true.
        if (composer.R(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            composer.W();
            // When changed has bit 1 and composer.A() is false, the arguments are kept as given
            // and only the placeholder's slot bits are cleared. The placeholder is replaced with
            // the date_of_birth resource only in the else branch.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    // A left-out placeholder becomes the date_of_birth string resource. This
                    // resolved text also goes into the restart object at the end, so reruns carry
                    // the text rather than the default flag alone.
                    placeholderValue = vx1.a0(R.string.date_of_birth, composer);
                    dirty2 &= ~0x1c00;
                }
                if (clearDefault != 0) {
                    includeClearOption = true;
                }
            }
            composer.q();
            // The showPicker state is built from jx1.N(Boolean.FALSE) only when composer.O() gives
            // back j01.a. Otherwise the returned object is cast to rt3, so this slot must always
            // hold that state object.
            Object remembered = composer.O();
            Object empty = j01.a;
            if (remembered == empty) {
                remembered = jx1.N(Boolean.FALSE);
                composer.k0(remembered);
            }
            rt3 showPicker = (rt3) remembered;
            hq3 companion = hq3.U;
            kq3 columnModifier = SizeModifierCalls.c(companion, 1.0F);
            ew0 columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, columnModifier);
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = o63.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setPolicy = u6.D0;
            sj3.S(setPolicy, composer, columnPolicy);
            ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, localMap);
            Integer hashBox = compositeKeyHash;
            ty0 setHash = u6.E0;
            sj3.S(setHash, composer, hashBox);
            sj3.M(composer);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, materialized);
            hy5 labelStyle = qy5.c(composer).f;
            mx5.b(label, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty2 & 0xe, 0, 131066);
            uy1.c(composer, SizeModifierCalls.d(companion, 6.0F));
            // The tappable field is full width, clipped to RoundedShapes.a(10.0F) and filled with
            // qy5.b(composer).c. The label above uses field f of the same colour set.
            kq3 fieldModifier = ks.k(ks.o(SizeModifierCalls.c(companion, 1.0F), RoundedShapes.a(10.0F)), qy5.b(composer).c, ae.t);
            // The open handler is a PopupVisibilityClick over showPicker with byte 12, created
            // only on the j01.a path. Because it holds the state object rather than a value, it
            // never needs rebuilding.
            Object openPicker = composer.O();
            if (openPicker == empty) {
                openPicker = new PopupVisibilityClick(showPicker, (byte) 12);
                composer.k0(openPicker);
            }
            // The click handler is attached through ok3.w with flag 15, then ks.F is applied with
            // 14.0F and 12.0F. The whole row, not just the text, receives the click.
            kq3 rowModifier = ks.F(ok3.w(fieldModifier, false, null, null, (cf2) openPicker, 15), 14.0F, 12.0F);
            w40 centerVertically = u6.g0;
            kz4 rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T());
            xa4 rowLocalMap = composer.l();
            kq3 rowMaterialized = h03.q(composer, rowModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocalMap);
            // q51.x takes the place of the separate hash sj3.S call used for the column. The row's
            // node otherwise follows the same order: policy, locals, hash, modifier.
            q51.x(rowHash, composer, setHash, composer);
            sj3.S(setModifier, composer, rowMaterialized);
            String valueText;
            // A set date is rendered by IsoDateFormat.format. A null date shows placeholderValue,
            // which by now may be the date_of_birth resource when the placeholder was left out.
            if (date != null) {
                valueText = IsoDateFormat.format(date);
            } else {
                valueText = placeholderValue;
            }
            hy5 valueStyle = qy5.c(composer).d;
            long valueColor;
            // Each branch opens its own a0 group with a distinct key, and the single
            // composer.p(false) below closes whichever one was opened. A new branch here needs the
            // same pairing.
            if (date == null) {
                composer.a0(989337650);
                valueColor = qy5.b(composer).g;
            } else {
                composer.a0(989338065);
                valueColor = qy5.b(composer).e;
            }
            composer.p(false);
            mx5.b(valueText, new LayoutWeight(1.0F, true), valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, 0, 0, 131064);
            // The clear text appears only when a date is set and includeClearOption is true. When
            // the argument is left out, includeClearOption has been forced to true above, so
            // clearing is offered by default.
            if (date != null && includeClearOption) {
                composer.a0(604794164);
                String clearText = vx1.a0(R.string.clear_date, composer);
                hy5 clearStyle = qy5.c(composer).f;
                long clearColor = qy5.b(composer).f;
                // The 0x380 group equal to 256 means onDateChange was reported changed. The FixedValueCallback
                // handler is then rebuilt so it captures the new callback; otherwise the stored
                // one is reused.
                boolean callbackChanged = (dirty2 & 0x380) == 256;
                Object clear = composer.O();
                if (callbackChanged || clear == empty) {
                    // FixedValueCallback wraps onDateChange with byte 14 and serves as the clear
                    // text's click handler; the value it passes on is decided inside that class.
                    clear = new FixedValueCallback(onDateChange, (byte) 14);
                    composer.k0(clear);
                }
                mx5.b(clearText, ok3.w(companion, false, null, null, (cf2) clear, 15), clearColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, clearStyle, composer, 0, 0, 131064);
            } else {
                composer.a0(604918133);
            }
            // Three closes in a row: the clear/no-clear group, then the row node, then the column
            // node. Removing one would leave the picker block below nested inside the field.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // The picker dialog is composed only while showPicker holds true. Its state and
            // buttons are therefore created on opening, not when the field first appears.
            if ((Boolean) showPicker.getValue()) {
                composer.a0(378543424);
                // Converts to midnight UTC of the date in epoch milliseconds: a date d days after
                // the epoch gives d × 86,400,000. A null date uses LocalDate.now(), which reads
                // the system default time zone, before the UTC conversion.
                Long initialMillis = (date == null ? LocalDate.now() : date).atStartOfDay().toInstant(ZoneOffset.UTC)
                        .toEpochMilli();
                PaddingDp selectableDates = we1.a;
                kotlin.ranges.IntRange displayMode = od1.b;
                nd1 dateFormatter = od1.c;
                composer.a0(2088426481);
                // The picker's locale is the first entry of the Configuration's locale list, read
                // through composer.j(be.a). It feeds both the saver and the state initializer
                // below.
                Locale locale = ((Configuration) composer.j(be.a)).getLocales().get(0);
                composer.p(false);
                Object[] inputs = new Object[0];
                y05 saver = ListSavers.K(new DatePickerStateSaver((byte) 3), new xe1(dateFormatter, locale, (byte) 0));
                // Folds several change checks into one flag. When it is true, or the slot holds
                // j01.a, a new ih initializer is stored with the current millis, display mode,
                // formatter and locale.
                boolean stateChanged = composer.f(initialMillis) | composer.f(initialMillis) | composer.h(displayMode)
                        | composer.d(0) | composer.f(dateFormatter) | composer.h(locale);
                Object init = composer.O();
                if (stateChanged || init == empty) {
                    init = new ih(initialMillis, initialMillis, displayMode, dateFormatter, locale, (byte) 7);
                    composer.k0(init);
                }
                // u22.C0 gets an empty inputs array, the ListSavers-built saver and the ih
                // initializer, and its result is cast to ye1. The saver builds on
                // DatePickerStateSaver and an xe1 holding formatter and locale.
                ye1 pickerState = (ye1) u22.C0(inputs, saver, (cf2) init, composer, 0);
                // Writes dateFormatter into the state's d field on every composition in which the
                // picker is open, not only when the state is first created.
                pickerState.d.setValue(dateFormatter);
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new PopupVisibilityClick(showPicker, (byte) 13);
                    composer.k0(dismiss);
                }
                cf2 onDismiss = (cf2) dismiss;
                // The confirm button gets pickerState, onDateChange and showPicker. The date
                // chosen in the dialog reaches the caller only through this button's code, while
                // the clear text and the cancel button do not read pickerState.
                qy0 confirmButton = ae.E(307843770, new PickerConfirmButton(pickerState, onDateChange, showPicker, (byte) 8), composer);
                qy0 dismissButton = ae.E(718454136, new PickerCancelButton(showPicker, (byte) 3), composer);
                od1 pickerDefaults = od1.a;
                // rd1.a receives dismiss, confirm and cancel handlers, colours from od1.c with
                // qy5.b(composer).b as its first argument, and a qq(pickerState) body. Outside
                // taps and the cancel button both go through PopupVisibilityClick objects built
                // over showPicker.
                rd1.a(onDismiss, confirmButton, null, dismissButton, null,
                        od1.c(qy5.b(composer).b, 0L, 0L, 0L, 0L, composer, 33554430), null,
                        ae.E(1611828931, new qq(pickerState, (byte) 9), composer), composer, 100666422);
                composer.p(false);
            } else {
                composer.a0(379645691);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // The restart carries placeholderValue and includeClearOption as resolved in this run,
            // together with the original defaults. A rerun that takes the fresh path resolves them
            // again from defaults.
            scope.d(new DateRowRestart(label, date, onDateChange, placeholderValue, includeClearOption, changed, defaults));
        }
    }

    public static final void drawDivider(long color, float height, ug2 composer, int changed, int defaults) {
        composer.c0(-1842282583);
        // The colour gets 4 or 2 from composer.e, and is always checked because no caller bits can
        // suppress it.
        int dirty = (composer.e(color) ? 4 : 2) | changed;
        // Bit 2 of defaults marks height as left out. Its slot is then filled with 0x30 instead of
        // asking composer.c.
        int heightDefault = defaults & 2;
        if (heightDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(height) ? 32 : 16;
        }
        // 18 is 0x12. The mask 0x13 covers bit 1, the colour's 2 bit and the height's 16 bit.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            if (heightDefault != 0) {
                // A left-out height becomes 6.0F. The restart below receives this resolved value,
                // so later runs still see 6.0F even though defaults still carries bit 2.
                height = 6.0F;
            }
            // The divider is a box sized by SizeModifierCalls.l with height, clipped to
            // RoundedShapes.a and filled with color. It has no content and no click handling.
            BoxLayoutCalls.a(ks.k(ks.o(SizeModifierCalls.l(hq3.U, height), RoundedShapes.a), color, ae.t), composer, 0);
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new DividerRestart(color, height, changed, defaults));
        }
    }

    // ── Slider row ────────────────────────────────────────────────────────────────

    public static final void sliderRow(ArrayList followingStops, kq3 modifier, Float offset01, Float offset02, long color,
            ug2 composer, int changed, int defaults) {
        composer.c0(496207995);
        int dirty = (composer.f(followingStops) ? 4 : 2) | changed;
        // The modifier slot is always filled with 0x30, and there is never a comparison on
        // modifier.
        int dirty2 = dirty | 0x30;
        int startDefault = defaults & 4;
        Float start;
        if (startDefault != 0) {
            // With start left out, dirty | 0x1b0 is used, which already contains the 0x30 modifier
            // bits and fills start's 0x180 slot in one step.
            dirty2 = dirty | 0x1b0;
            start = offset01;
        } else if ((changed & 0x180) == 0) {
            start = offset01;
            dirty2 |= composer.f(offset01) ? 256 : 128;
        } else {
            start = offset01;
        }
        int endDefault = defaults & 8;
        Float end;
        if (endDefault != 0) {
            // With end left out, its slot gets 0xc00. Otherwise composer.f(offset02) adds 2048 or
            // 1024 when the caller left 0xc00 empty.
            dirty2 |= 0xc00;
            end = offset02;
        } else if ((changed & 0xc00) == 0) {
            end = offset02;
            dirty2 |= composer.f(offset02) ? 2048 : 1024;
        } else {
            end = offset02;
        }
        // The colour's slot is always filled with 0x2000, so color is never compared before
        // drawing.
        int dirty3 = dirty2 | 0x2000;
        kq3 actualModifier;
        if (composer.R(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            composer.W();
            int dirty4;
            // When changed has bit 1 and composer.A() is false, the passed modifier, start, end
            // and color are kept, and only the 0xe000 bits are cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                dirty4 = dirty3 & ~0xe000;
                actualModifier = modifier;
            } else {
                // In the fresh path, a left-out start or end becomes null, color is replaced by
                // qy5.b(composer).h whatever was passed, and the modifier becomes hq3.U whatever
                // was passed.
                if (startDefault != 0) {
                    start = null;
                }
                if (endDefault != 0) {
                    end = null;
                }
                color = qy5.b(composer).h;
                dirty4 = dirty3 & ~0xe000;
                actualModifier = hq3.U;
            }
            composer.q();
            long thumbColor = qy5.b(composer).d;
            // The drawing area takes the full width of the resolved modifier and a fixed 96.0F
            // given to SizeModifierCalls.d. The drawer works inside that box.
            kq3 boxModifier = SizeModifierCalls.d(SizeModifierCalls.c(actualModifier, 1.0F), 96.0F);
            // The SliderRowDrawing drawer is rebuilt when followingStops, start or end were reported changed
            // (4, 256 and 2048 in their groups), or when either color differs. Otherwise the
            // stored drawer is reused.
            boolean inputsChanged = (dirty4 & 0xe) == 4 | composer.e(thumbColor) | (dirty4 & 0x380) == 256
                    | (dirty4 & 0x1c00) == 2048 | composer.e(color);
            Object draw = composer.O();
            if (inputsChanged || draw == j01.a) {
                // The drawer captures followingStops, the thumb colour qy5.b(composer).d, start,
                // end and the resolved color. All drawing logic lives in SliderRowDrawing.
                SliderRowDrawing drawer = new SliderRowDrawing(followingStops, thumbColor, start, end, color);
                composer.k0(drawer);
                draw = drawer;
            }
            // ok3.e receives the stored drawer and the sized box modifier. No click or drag
            // handling is attached here.
            ok3.e(0, (ef2) draw, composer, boxModifier);
        } else {
            composer.U();
            actualModifier = modifier;
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // The restart gets actualModifier, start, end and color as resolved in this run, so in
            // the fresh path it carries hq3.U and the theme colour rather than the caller's
            // values.
            scope.d(new SliderRowRestart(followingStops, actualModifier, start, end, color, changed, defaults));
        }
    }

    // Maps value onto the height (low 32 bits of the packed size), inset by 8 at both ends.
    public static final float valueToPosition(xo1 drawScope, float trackStart, float trackEnd, float value) {
        // Reads the low 32 bits of drawScope.d() as a float h and returns h − 8 − (h − 16) ×
        // fraction. Example: h = 96, trackStart 0, trackEnd 10, value 5 gives 96 − 8 − 80 × 0.5 =
        // 48. value = trackStart gives h − 8 and value = trackEnd gives 8, so larger values land
        // nearer the top. When trackEnd equals trackStart, float division by zero yields infinity
        // or NaN and does not throw.
        return Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - 8.0F
                - (Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - 16.0F)
                        * ((value - trackStart) / (trackEnd - trackStart));
    }

    // ── Time row ─────────────────────────────────────────────────────────────────

    public static final void timeRow(String label, g74 time, ef2 onTimeChange, String placeholder, ug2 composer,
            int changed) {
        composer.c0(1505553100);
        // label, time and onTimeChange are all checked unconditionally. The placeholder's slot is
        // fixed at 0x400, so a change of placeholder is never compared.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(time) ? 32 : 16)
                | (composer.h(onTimeChange) ? 256 : 128) | 0x400;
        String placeholderValue;
        // 1170 is 0x492. The mask 0x493 covers bit 1 and the low bit of each of the four argument
        // slots.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirty2;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                dirty2 = dirty & ~0x1c00;
                placeholderValue = placeholder;
            } else {
                // In the fresh path the placeholder argument is replaced by the string resource
                // 2131690444. The caller's placeholder is used only on the other path.
                placeholderValue = vx1.a0(2131690444, composer);
                dirty2 = dirty & ~0x1c00;
            }
            composer.q();
            Object remembered = composer.O();
            Object empty = j01.a;
            if (remembered == empty) {
                remembered = jx1.N(Boolean.FALSE);
                composer.k0(remembered);
            }
            rt3 showPicker = (rt3) remembered;
            hq3 companion = hq3.U;
            kq3 columnModifier = SizeModifierCalls.c(companion, 1.0F);
            ew0 columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, columnModifier);
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = o63.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setPolicy = u6.D0;
            sj3.S(setPolicy, composer, columnPolicy);
            ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, localMap);
            Integer hashBox = compositeKeyHash;
            ty0 setHash = u6.E0;
            sj3.S(setHash, composer, hashBox);
            sj3.M(composer);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, materialized);
            hy5 labelStyle = qy5.c(composer).f;
            mx5.b(label, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty2 & 0xe, 0, 131066);
            uy1.c(composer, SizeModifierCalls.d(companion, 6.0F));
            kq3 fieldModifier = ks.k(ks.o(SizeModifierCalls.c(companion, 1.0F), RoundedShapes.a(10.0F)), qy5.b(composer).c, ae.t);
            Object openPicker = composer.O();
            if (openPicker == empty) {
                openPicker = new PopupVisibilityClick(showPicker, (byte) 16);
                composer.k0(openPicker);
            }
            kq3 rowModifier = ks.F(ok3.w(fieldModifier, false, null, null, (cf2) openPicker, 15), 14.0F, 12.0F);
            w40 centerVertically = u6.g0;
            kz4 rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T());
            xa4 rowLocalMap = composer.l();
            kq3 rowMaterialized = h03.q(composer, rowModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocalMap);
            q51.x(rowHash, composer, setHash, composer);
            sj3.S(setModifier, composer, rowMaterialized);
            // A set time passes its U and V fields, read as ints, to ky1.q with FormatLocale.a()
            // and true. A null time shows the placeholder. time's fields must hold Numbers, or the
            // casts throw.
            String valueText = time != null
                    ? ky1.q(((Number) time.U).intValue(), ((Number) time.V).intValue(), FormatLocale.a(), true)
                    : placeholderValue;
            hy5 valueStyle = qy5.c(composer).d;
            long valueColor;
            if (time == null) {
                composer.a0(-236123593);
                valueColor = qy5.b(composer).g;
            } else {
                composer.a0(-236123178);
                valueColor = qy5.b(composer).e;
            }
            composer.p(false);
            mx5.b(valueText, new LayoutWeight(1.0F, true), valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, 0, 0, 131064);
            // Unlike dateRow, the clear text is shown whenever a time is set. There is no option
            // to hide it.
            if (time != null) {
                composer.a0(1270188399);
                String clearText = vx1.a0(R.string.clear_date, composer);
                hy5 clearStyle = qy5.c(composer).f;
                long clearColor = qy5.b(composer).f;
                // onTimeChange's slot is 256 only when composer.h reported it. The
                // FixedValueCallback (byte 15) is then rebuilt around the new callback, otherwise
                // the stored one is reused.
                boolean callbackChanged = (dirty2 & 0x380) == 256;
                Object clear = composer.O();
                if (callbackChanged || clear == empty) {
                    clear = new FixedValueCallback(onTimeChange, (byte) 15);
                    composer.k0(clear);
                }
                mx5.b(clearText, ok3.w(companion, false, null, null, (cf2) clear, 15), clearColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, clearStyle, composer, 0, 0, 131064);
            } else {
                composer.a0(1270312368);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            if ((Boolean) showPicker.getValue()) {
                composer.a0(-409989180);
                Object hourInit = composer.O();
                if (hourInit == empty) {
                    // The hour state starts from time's U, or 1 when time is null. It is built
                    // only on the j01.a path, so a later time value is not written into an
                    // existing hour object here.
                    hourInit = jx1.N(time != null ? ((Number) time.U).intValue() : 1);
                    composer.k0(hourInit);
                }
                rt3 hour = (rt3) hourInit;
                Object minuteInit = composer.O();
                if (minuteInit == empty) {
                    // The minute state starts from time's V, or 1 when time is null, and like hour
                    // it is created only once for this slot.
                    minuteInit = jx1.N(time != null ? ((Number) time.V).intValue() : 1);
                    composer.k0(minuteInit);
                }
                rt3 minute = (rt3) minuteInit;
                long containerColor = qy5.b(composer).b;
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new PopupVisibilityClick(showPicker, (byte) 18);
                    composer.k0(dismiss);
                }
                // The confirm content gets onTimeChange together with the hour, minute and
                // showPicker states. The dialog body xq edits hour and minute, and cancel and
                // outside dismiss both go through objects built over showPicker.
                ef1.a((cf2) dismiss, ae.E(-829822311, new TimeRowLambdas(onTimeChange, hour, minute, showPicker, (byte) 2), composer),
                        null, ae.E(-1264327909, new PickerCancelButton(showPicker, (byte) 4), composer), f24.f,
                        ae.E(231397342, new xq(hour, minute, (byte) 17), composer), null, containerColor, 0L, 0L, 0L,
                        null, composer, 1772598, 16020);
                composer.p(false);
            } else {
                composer.a0(-407911498);
                composer.p(false);
            }
        } else {
            composer.U();
            placeholderValue = placeholder;
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // TimeRowLambdas with byte 3 is the restart here. It carries the resolved
            // placeholderValue, so a rerun on the skip path keeps the resource text.
            scope.d(new TimeRowLambdas((byte) 3, changed, label, time, onTimeChange, placeholderValue));
        }
    }

    // ── Scrollable-to-specific-item list ──────────────────────────────────────────

    public static final void scrollToIndex(ArrayList items, int scrollIndex, ef2 onDelete, kq3 modifier, ug2 composer) {
        // The first visible index is scrollIndex − 3, floored at 0: scrollIndex 10 starts the list
        // at 7 and scrollIndex 1 starts it at 0. This function opens no group and registers no
        // restart, unlike the other widgets.
        androidx.compose.foundation.lazy.LazyListState listState = LazyListStates.a(Math.max(0, scrollIndex - 3), 2, composer);
        // The list's height is fixed by SizeModifierCalls.d with 260.0F on top of the caller's
        // modifier.
        kq3 sizedModifier = SizeModifierCalls.d(modifier, 260.0F);
        // The LabelListContent item content is rebuilt when items, scrollIndex or onDelete change.
        boolean inputsChanged = composer.h(items) | composer.d(scrollIndex) | composer.h(onDelete);
        Object itemContent = composer.O();
        if (inputsChanged || itemContent == j01.a) {
            // A new LabelListContent with items, scrollIndex and onDelete is stored when any of
            // the three checks is true or the slot holds j01.a. Otherwise the stored content is
            // reused.
            itemContent = new LabelListContent((byte) 0, scrollIndex, items, onDelete);
            composer.k0(itemContent);
        }
        // jx1.h receives the sized modifier, the list state and the item content, with the
        // remaining arguments left at null, false or the flags 0 and 508.
        jx1.h(sizedModifier, listState, null, null, null, null, false, null, (ef2) itemContent, composer, 0, 508);
    }

    // ── Action button (two variants) ──────────────────────────────────────────────

    public static final void actionButton(boolean solid, String label, cf2 onClick, float height, ug2 composer,
            int changed) {
        composer.c0(-1135333320);
        // solid, label and onClick are always checked. The height slot is fixed at 0xc00, so
        // height is never compared.
        int dirty = changed | (composer.g(solid) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | 0xc00;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // The button's size comes from a fixed 44.0F, not from the height argument.
            kq3 sizedModifier = SizeModifierCalls.l(hq3.U, 44.0F);
            RoundedShape shape = RoundedShapes.a;
            kq3 clipped = ks.o(sizedModifier, shape);
            long backgroundColor;
            // A solid button fills with qy5.b(composer).e. An outlined one uses mv0.f. In both
            // branches the a0 group is closed before the colour is used.
            if (solid) {
                composer.a0(-133621316);
                backgroundColor = qy5.b(composer).e;
                composer.p(false);
            } else {
                composer.a0(-133620797);
                composer.p(false);
                backgroundColor = mv0.f;
            }
            kq3 filled = ks.k(clipped, backgroundColor, ae.t);
            long borderColor;
            // A solid button's border uses the same colour e as its fill, while an outlined one
            // uses d. The single composer.p(false) after the if closes whichever group was opened.
            if (solid) {
                composer.a0(-133619044);
                borderColor = qy5.b(composer).e;
            } else {
                composer.a0(-133618660);
                borderColor = qy5.b(composer).d;
            }
            composer.p(false);
            // The border is 1.0F wide in the same shape as the clip, and onClick goes through
            // ok3.w with flag 15 on the whole bordered box.
            kq3 buttonModifier = ok3.w(h03.e(filled, 1.0F, borderColor, shape), false, null, null, onClick, 15);
            nl3 boxPolicy = BoxLayoutCalls.c(u6.a0, false);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, buttonModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            } else {
                composer.n0();
            }
            sj3.S(u6.D0, composer, boxPolicy);
            sj3.S(u6.C0, composer, localMap);
            Integer hashBox = compositeKeyHash;
            sj3.S(u6.E0, composer, hashBox);
            sj3.M(composer);
            sj3.S(u6.B0, composer, materialized);
            hy5 labelStyle = qy5.c(composer).e;
            long labelColor;
            // Label colour is a on a solid button and e on an outlined one, so the outlined label
            // matches the solid button's fill.
            if (solid) {
                composer.a0(-2057317516);
                labelColor = qy5.b(composer).a;
            } else {
                composer.a0(-2057317194);
                labelColor = qy5.b(composer).e;
            }
            composer.p(false);
            mx5.b(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.p(true);
            // After drawing, height is set to 44.0F, so the restart holds 44.0F on this path and
            // the caller's value on the skip path.
            height = 44.0F;
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new ActionButtonRestart(solid, label, onClick, height, changed));
        }
    }

    // ── Selectable dropdown list ──────────────────────────────────────────────────

    public static final void selectableList(String label, ArrayList items, Object selectedKey, ef2 onSelect,
            kq3 modifier, ug2 composer, int changed) {
        composer.c0(430445525);
        // label, items and selectedKey are checked, onSelect's slot is left empty, and the
        // modifier slot is fixed at 0x6000.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(items) ? 32 : 16)
                | (composer.f(selectedKey) ? 256 : 128) | 0x6000;
        kq3 actualModifier;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // expanded starts at false and fieldWidth at 0, each created only on the j01.a path.
            // They live for as long as these slots keep them.
            Object expandedInit = composer.O();
            Object empty = j01.a;
            if (expandedInit == empty) {
                expandedInit = jx1.N(Boolean.FALSE);
                composer.k0(expandedInit);
            }
            rt3 expanded = (rt3) expandedInit;
            Object widthInit = composer.O();
            if (widthInit == empty) {
                widthInit = jx1.N(0);
                composer.k0(widthInit);
            }
            rt3 fieldWidth = (rt3) widthInit;
            hq3 companion = hq3.U;
            kq3 columnModifier = SizeModifierCalls.c(companion, 1.0F);
            ew0 columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, columnModifier);
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = o63.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setPolicy = u6.D0;
            sj3.S(setPolicy, composer, columnPolicy);
            ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, localMap);
            Integer hashBox = compositeKeyHash;
            ty0 setHash = u6.E0;
            sj3.S(setHash, composer, hashBox);
            sj3.M(composer);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, materialized);
            hy5 labelStyle = qy5.c(composer).f;
            mx5.b(label, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty & 0xe, 0, 131066);
            uy1.c(composer, SizeModifierCalls.d(companion, 6.0F));
            nl3 boxPolicy = BoxLayoutCalls.c(u6.W, false);
            int boxHash = Long.hashCode(composer.T());
            xa4 boxLocalMap = composer.l();
            kq3 boxMaterialized = h03.q(composer, companion);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, boxPolicy);
            sj3.S(setLocals, composer, boxLocalMap);
            q51.x(boxHash, composer, setHash, composer);
            sj3.S(setModifier, composer, boxMaterialized);
            kq3 fullWidth = SizeModifierCalls.c(companion, 1.0F);
            Object measureWidth = composer.O();
            if (measureWidth == empty) {
                // px holds fieldWidth and is attached through ti6.D to the full-width field.
                // fieldWidth's int value is what later sizes the menu, and it stays 0 until
                // something writes to it.
                measureWidth = new px(fieldWidth, (byte) 10);
                composer.k0(measureWidth);
            }
            kq3 fieldModifier = ks.k(ks.o(ti6.D(fullWidth, (ef2) measureWidth), RoundedShapes.a(10.0F)), qy5.b(composer).c, ae.t);
            Object toggle = composer.O();
            if (toggle == empty) {
                // The same PopupVisibilityClick class (byte 19) that opens the pickers is used
                // here over expanded, attached to the whole field row.
                toggle = new PopupVisibilityClick(expanded, (byte) 19);
                composer.k0(toggle);
            }
            kq3 rowModifier = ks.F(ok3.w(fieldModifier, false, null, null, (cf2) toggle, 15), 14.0F, 12.0F);
            w40 centerVertically = u6.g0;
            kz4 rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T());
            xa4 rowLocalMap = composer.l();
            kq3 rowMaterialized = h03.q(composer, rowModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocalMap);
            q51.x(rowHash, composer, setHash, composer);
            sj3.S(setModifier, composer, rowMaterialized);
            // A linear search for the first item whose U matches selectedKey according to i03.s.
            // With duplicate keys the first one wins. Every element must be a g74, or the cast
            // throws.
            int size = items.size();
            g74 selectedItem = null;
            for (int index = 0; index < size; index++) {
                g74 item = (g74) items.get(index);
                if (i03.s(item.U, selectedKey)) {
                    selectedItem = item;
                    break;
                }
            }
            // The shown text is the matched item's V. When nothing matches, or V is null,
            // StringSteps.l supplies the resource 2131689959 inside its own group. Otherwise an
            // empty a0/p pair keeps the group structure the same.
            String displayText = selectedItem != null ? (String) selectedItem.V : null;
            if (displayText == null) {
                displayText = StringSteps.l(composer, -839341182, 2131689959, composer, false);
            } else {
                composer.a0(-839342918);
                composer.p(false);
            }
            hy5 valueStyle = qy5.c(composer).d;
            long valueColor = qy5.b(composer).e;
            mx5.b(displayText, new LayoutWeight(1.0F, true), valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, 0, 0, 131064);
            // ss2.a draws uy1.q() after the value text with colour f, and this is the last child
            // before the row closes.
            ss2.a(uy1.q(), null, null, qy5.b(composer).f, composer, 48, 4);
            composer.p(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            long menuColor = qy5.b(composer).b;
            // The menu's width is built from fieldWidth's int value passed to A0 on the density
            // object from composer.j(PlatformDensityLocals.h). The outer SizeModifierCalls.f call
            // gets 0.0F and 420.0F.
            kq3 menuModifier = SizeModifierCalls.p(SizeModifierCalls.f(companion, 0.0F, 420.0F, 1),
                    gi1.of(composer.j(PlatformDensityLocals.h)).A0(((Number) fieldWidth.getValue()).intValue()));
            Object dismiss = composer.O();
            if (dismiss == empty) {
                dismiss = new PopupVisibilityClick(expanded, (byte) 20);
                composer.k0(dismiss);
            }
            // DropdownMenus.a shows while expanded is true and closes through a
            // PopupVisibilityClick over expanded (byte 20). The c93 content holds items, onSelect,
            // selectedKey and expanded, so choosing an item is handled there.
            DropdownMenus.a(isExpanded, (cf2) dismiss, menuModifier, 0L, null, null, null, menuColor, 0.0F,
                    ae.E(-858956810, new c93(items, onSelect, selectedKey, expanded, (byte) 5), composer), composer, 48,
                    1912);
            composer.p(true);
            composer.p(true);
            // On the drawn path actualModifier is always hq3.U. The modifier argument is not
            // applied to the layout and is replaced by hq3.U in the restart.
            actualModifier = companion;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new SelectableListRestart(label, items, selectedKey, onSelect, actualModifier, changed));
        }
    }

    // ── Title + subtitle row ──────────────────────────────────────────────────────

    public static final void titleSubtitle(String title, String subtitle, float sliderValue, ug2 composer, int changed) {
        composer.c0(-1715913547);
        // All three arguments are checked without regard to changed. sliderValue uses composer.c
        // and adds 256 or 128.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.c(sliderValue) ? 256 : 128);
        // The mask 0x93 covers title's 2 bit, subtitle's 16 bit and sliderValue's 128 bit,
        // compared against 0x92.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            hq3 companion = hq3.U;
            kq3 columnModifier = SizeModifierCalls.c(companion, 1.0F);
            ew0 columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, columnModifier);
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = o63.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setPolicy = u6.D0;
            sj3.S(setPolicy, composer, columnPolicy);
            ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, localMap);
            Integer hashBox = compositeKeyHash;
            ty0 setHash = u6.E0;
            sj3.S(setHash, composer, hashBox);
            sj3.M(composer);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, materialized);
            kq3 rowModifier = SizeModifierCalls.c(companion, 1.0F);
            // The row uses u6.f0 for its cross-axis arrangement. The title carries
            // LayoutWeight(1.0F, true) and the subtitle has no modifier.
            kz4 rowPolicy = RowMeasurePolicies.a(tr.a, u6.f0, composer, 0);
            int rowHash = Long.hashCode(composer.T());
            xa4 rowLocalMap = composer.l();
            kq3 rowMaterialized = h03.q(composer, rowModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocalMap);
            q51.x(rowHash, composer, setHash, composer);
            sj3.S(setModifier, composer, rowMaterialized);
            hy5 titleStyle = qy5.c(composer).d;
            long titleColor = qy5.b(composer).e;
            mx5.b(title, new LayoutWeight(1.0F, true), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirty & 0xe, 0, 131064);
            hy5 subtitleStyle = qy5.c(composer).f;
            // dirty >> 3 & 0xe moves subtitle's 32/16 bits into the 4/2 form mx5.b expects.
            mx5.b(subtitle, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            composer.p(true);
            uy1.c(composer, SizeModifierCalls.d(companion, 6.0F));
            // dirty >> 6 & 0xe moves sliderValue's 256/128 bits down to 4/2 before passing them to
            // f24.H with colour f.
            f24.H(sliderValue, null, qy5.b(composer).f, composer, dirty >> 6 & 0xe, 2);
            composer.p(true);
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            scope.d(new TitleSubtitleRestart(title, subtitle, sliderValue, changed));
        }
    }

    // ── Generic card ──────────────────────────────────────────────────────────────

    public static final void actionCard(cf2 action, String title, qy0 header, ug2 composer, int changed, int defaults) {
        composer.c0(1655578319);
        int dirty;
        // action is checked with composer.h only when changed leaves its 6 bits empty.
        if ((changed & 6) == 0) {
            dirty = (composer.h(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        String actualTitle;
        // Bit 2 of defaults marks title as left out. Its slot then gets 0x30, and the title
        // becomes null in the drawn path.
        if (titleDefault != 0) {
            dirty |= 0x30;
            actualTitle = title;
        } else if ((changed & 0x30) == 0) {
            actualTitle = title;
            dirty |= composer.f(title) ? 32 : 16;
        } else {
            actualTitle = title;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(header) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (titleDefault != 0) {
                actualTitle = null;
            }
            // ModalBottomSheets.f(6, 2) produces the SheetStateHolder passed to the sheet. It is
            // obtained fresh in each composition through that call.
            SheetStateHolder elevation = ModalBottomSheets.f(6, 2, composer);
            long color = qy5.b(composer).b;
            long borderColor = qy5.b(composer).e;
            // The sheet gets action, the state holder, RoundedShapes.b(0.0F, 0.0F) as its shape,
            // and colours b and e. The uq content receives actualTitle and header, so a null title
            // reaches uq unchanged.
            ModalBottomSheets.a(action, null, elevation, 0.0F, false, RoundedShapes.b(0.0F, 0.0F), color, borderColor, 0L, f24.a, null, null,
                    ae.E(-202638547, new uq(actualTitle, header, (byte) 14), composer), composer, dirty & 0xe);
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // The restart holds actualTitle, which is null on the drawn path when the title was
            // left out, along with the original defaults.
            scope.d(new ActionCardRestart(action, actualTitle, header, changed, defaults));
        }
    }

    public static final void timeDisplay(String label, Integer minutesMidnight, ef2 onTimeChange, String placeholder,
            ug2 composer, int changed) {
        composer.c0(-892288008);
        // onTimeChange is not included in dirty at all, and the placeholder slot is fixed at
        // 0x400. Only label and minutesMidnight are checked up front.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(minutesMidnight) ? 32 : 16) | 0x400;
        String placeholderValue;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirty2;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                dirty2 = dirty & ~0x1c00;
                placeholderValue = placeholder;
            } else {
                // The fresh path replaces the placeholder with the resource 2131691249, ignoring
                // the argument.
                placeholderValue = vx1.a0(2131691249, composer);
                dirty2 = dirty & ~0x1c00;
            }
            composer.q();
            Object remembered = composer.O();
            Object empty = j01.a;
            if (remembered == empty) {
                remembered = jx1.N(Boolean.FALSE);
                composer.k0(remembered);
            }
            rt3 showPicker = (rt3) remembered;
            hq3 companion = hq3.U;
            kq3 columnModifier = SizeModifierCalls.c(companion, 1.0F);
            ew0 columnPolicy = ColumnMeasurePolicies.a(tr.c, u6.i0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, columnModifier);
            composer.e0();
            boolean inserting = composer.S();
            cf2 nodeFactory = o63.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ty0 setPolicy = u6.D0;
            sj3.S(setPolicy, composer, columnPolicy);
            ty0 setLocals = u6.C0;
            sj3.S(setLocals, composer, localMap);
            Integer hashBox = compositeKeyHash;
            ty0 setHash = u6.E0;
            sj3.S(setHash, composer, hashBox);
            sj3.M(composer);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composer, materialized);
            hy5 labelStyle = qy5.c(composer).f;
            mx5.b(label, null, qy5.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty2 & 0xe, 0, 131066);
            uy1.c(composer, SizeModifierCalls.d(companion, 6.0F));
            kq3 fieldModifier = ks.k(ks.o(SizeModifierCalls.c(companion, 1.0F), RoundedShapes.a(10.0F)), qy5.b(composer).c, ae.t);
            Object openPicker = composer.O();
            if (openPicker == empty) {
                openPicker = new PopupVisibilityClick(showPicker, (byte) 17);
                composer.k0(openPicker);
            }
            kq3 rowModifier = ks.F(ok3.w(fieldModifier, false, null, null, (cf2) openPicker, 15), 14.0F, 12.0F);
            w40 centerVertically = u6.g0;
            kz4 rowPolicy = RowMeasurePolicies.a(tr.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T());
            xa4 rowLocalMap = composer.l();
            kq3 rowMaterialized = h03.q(composer, rowModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            sj3.S(setPolicy, composer, rowPolicy);
            sj3.S(setLocals, composer, rowLocalMap);
            q51.x(rowHash, composer, setHash, composer);
            sj3.S(setModifier, composer, rowMaterialized);
            String valueText;
            // Minutes since midnight are split with / and % and formatted as %02d:%02d in the
            // default locale. For example, 545 gives 9 and 5, shown as 09:05. Nothing wraps at 24
            // hours: 1500 shows 25:00.
            if (minutesMidnight != null) {
                Object[] formatArgs = new Object[2];
                int intValue = minutesMidnight.intValue();
                formatArgs[0] = intValue / 60;
                formatArgs[1] = intValue % 60;
                valueText = String.format("%02d:%02d", Arrays.copyOf(formatArgs, 2));
            } else {
                valueText = placeholderValue;
            }
            hy5 valueStyle = qy5.c(composer).d;
            long valueColor;
            if (minutesMidnight == null) {
                composer.a0(-412637341);
                valueColor = qy5.b(composer).g;
            } else {
                composer.a0(-412636926);
                valueColor = qy5.b(composer).e;
            }
            composer.p(false);
            mx5.b(valueText, new LayoutWeight(1.0F, true), valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, 0, 0, 131064);
            if (minutesMidnight != null) {
                composer.a0(93231491);
                String clearText = vx1.a0(R.string.clear_date, composer);
                hy5 clearStyle = qy5.c(composer).f;
                long clearColor = qy5.b(composer).f;
                // Because onTimeChange has no bits in dirty, the rebuild check for
                // FixedValueCallback (byte 16) calls composer.h directly here instead of reading a
                // dirty slot.
                boolean callbackChanged = composer.h(onTimeChange);
                Object clear = composer.O();
                if (callbackChanged || clear == empty) {
                    clear = new FixedValueCallback(onTimeChange, (byte) 16);
                    composer.k0(clear);
                }
                mx5.b(clearText, ok3.w(companion, false, null, null, (cf2) clear, 15), clearColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, clearStyle, composer, 0, 0, 131064);
            } else {
                composer.a0(93355460);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            if ((Boolean) showPicker.getValue()) {
                composer.a0(-598473425);
                // With no value, 540 minutes is used: hour 9 and minute 0. A value of 545 gives
                // hour 9 and minute 5.
                int hour = (minutesMidnight != null ? minutesMidnight.intValue() : 540) / 60;
                int minute = (minutesMidnight != null ? minutesMidnight.intValue() : 540) % 60;
                float pickerDefault = TimePickerSizes.a;
                Object[] inputs = new Object[0];
                TimePickerStateSaver save = new TimePickerStateSaver((byte) 21);
                g06 restore = new g06((byte) 0);
                y05 saver = new y05(save, restore, (byte) 2);
                // A new TimePickerInitialState is stored when either composer.d check is true or
                // the slot holds j01.a, so a new hour or minute produces a new initializer.
                boolean timeChanged = composer.d(hour) | composer.d(minute);
                Object init = composer.O();
                if (timeChanged || init == empty) {
                    init = new TimePickerInitialState(hour, minute);
                    composer.k0(init);
                }
                // u22.C0 gets an empty inputs array and a y05 saver built from
                // TimePickerStateSaver (byte 21) and g06. Its result must be a
                // TimePickerStateHolder, or the cast throws.
                TimePickerStateHolder pickerState = (TimePickerStateHolder) u22.C0(inputs, saver, (cf2) init, composer, 0);
                long containerColor = qy5.b(composer).b;
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new PopupVisibilityClick(showPicker, (byte) 22);
                    composer.k0(dismiss);
                }
                // Confirm gets onTimeChange, pickerState and showPicker. Cancel and outside
                // dismiss go through showPicker, and the j0 body shows pickerState. Only the
                // confirm path carries a new time to the caller.
                ef1.a((cf2) dismiss, ae.E(-1642536571, new PickerConfirmButton(onTimeChange, pickerState, showPicker), composer), null,
                        ae.E(-1154489465, new PickerCancelButton(showPicker, (byte) 5), composer), null,
                        ae.E(1725064842, new j0(pickerState, (byte) 17), composer), null, containerColor, 0L, 0L, 0L,
                        null, composer, 1575990, 16052);
                composer.p(false);
            } else {
                composer.a0(-597494166);
                composer.p(false);
            }
        } else {
            composer.U();
            placeholderValue = placeholder;
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // TimeRowLambdas with byte 4 is the restart. It carries the resolved placeholderValue
            // and the original minutesMidnight.
            scope.d(new TimeRowLambdas((byte) 4, changed, label, minutesMidnight, onTimeChange, placeholderValue));
        }
    }

    /** drawItemList with any Function1 and composer (PageScreenContent's pickers). */
    public static final void drawItemList(ArrayList items, Object selectedKey, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        // A Function1 that already is an ef2 is passed as is. Otherwise a new method-reference
        // wrapper is created per call, and the Compose Composer goes through ComposerAdapter.of.
        drawItemList(items, selectedKey, onSelect instanceof ef2 ? (ef2) onSelect : onSelect::invoke, ComposerAdapter.of(composer), changed);
    }

    /** drawItemList under the name the profile screen calls it by. */
    public static final void optionChips(ArrayList items, String selected, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        // Same forwarding as the Function1 drawItemList, with selected as a String key.
        drawItemList(items, selected, onSelect instanceof ef2 ? (ef2) onSelect : onSelect::invoke, ComposerAdapter.of(composer), changed);
    }

    /** toggleRow under the name the screens call it by. */
    public static final void switchRow(String label, String helpText, boolean currentValue, kotlin.jvm.functions.Function1 onChange,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards to toggleRow after the same Function1 and Composer adaptation. defaults bit 2
        // still marks helpText as left out.
        toggleRow(label, helpText, currentValue, onChange instanceof ef2 ? (ef2) onChange : onChange::invoke, ComposerAdapter.of(composer),
                changed, defaults);
    }

    // ── Toggle row ────────────────────────────────────────────────────────────────

    public static final void toggleRow(String label, String helpText, boolean currentValue, ef2 onChange, ug2 composer,
            int changed, int defaults) {
        composer.c0(753132646);
        // label gives 4 or 2 and is always checked. helpText is checked only when defaults bit 2
        // is clear.
        int dirty = (composer.f(label) ? 4 : 2) | changed;
        int helpDefault = defaults & 2;
        int dirty2;
        String help;
        if (helpDefault != 0) {
            dirty2 = dirty | 0x30;
            help = helpText;
        } else {
            help = helpText;
            dirty2 = dirty | (composer.f(helpText) ? 32 : 16);
        }
        // currentValue is always checked, adding 256 or 128. onChange adds 2048 or 1024 only when
        // changed leaves 0xc00 empty.
        int dirty3 = dirty2 | (composer.g(currentValue) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty3 |= composer.h(onChange) ? 2048 : 1024;
        }
        // 1170 is 0x492. The mask covers bit 1 and the low bit of each of the four argument slots.
        if (composer.R(dirty3 & 1, (dirty3 & 0x493) != 1170)) {
            if (helpDefault != 0) {
                help = null;
            }
            // The handler captures currentValue, so it is rebuilt when currentValue's slot is 256
            // or onChange's slot is 2048. A stored handler would otherwise keep the value it was
            // built with.
            boolean inputsChanged = (dirty3 & 0x1c00) == 2048 | (dirty3 & 0x380) == 256;
            Object toggle = composer.O();
            if (inputsChanged || toggle == j01.a) {
                // ToggleFlipClick (byte 2) holds onChange and currentValue. The trailing
                // ToggleRowSwitch below holds the same pair.
                toggle = new ToggleFlipClick((byte) 2, onChange, currentValue);
                composer.k0(toggle);
            }
            // f24.r receives label, help, the row click handler and the ToggleRowSwitch content.
            // The flags pass label's and help's dirty bits with a fixed 0xc00000.
            f24.r(label, help, null, null, null, false, (cf2) toggle,
                    ae.E(-653186788, new ToggleRowSwitch((byte) 1, onChange, currentValue), composer), null, null, composer,
                    dirty3 & 0xe | 0xc00000 | dirty3 & 0x70, 828);
        } else {
            composer.U();
        }
        hr4 scope = composer.t();
        if (scope != null) {
            // The restart carries help, which is null on the drawn path when it was left out,
            // together with the original defaults.
            scope.d(new ToggleRowRestart(label, help, currentValue, onChange, changed, defaults));
        }
    }

    // ── Factory helpers ───────────────────────────────────────────────────────────

    public static final ArrayList buildOptions(List rawValues, String currentValue, ef2 labelFn, ug2 composer,
            int defaults) {
        // Bit 4 of defaults means labelFn was left out. The argument is then ignored and a IdentityLabel
        // instance, kept from earlier calls through composer.O(), is used in its place.
        if ((defaults & 4) != 0) {
            // The IdentityLabel (byte 6) is created only when composer.O() gives back j01.a.
            // Otherwise the stored object is cast to ef2 and used as labelFn.
            Object remembered = composer.O();
            if (remembered == j01.a) {
                remembered = new IdentityLabel((byte) 6);
                composer.k0(remembered);
            }
            labelFn = (ef2) remembered;
        }
        // currentValue must not be null, since the check that follows calls length() on it. The
        // none label comes from the none string resource.
        String noneLabel = vx1.a0(R.string.none, composer);
        // The first option is always a g74 with an empty key and the none label, whatever
        // rawValues holds.
        List noneOption = ti3.O(new g74("", noneLabel));
        // The current value is appended when it is not one of the known values.
        ArrayList values = fv0.P0(rawValues,
                ti3.Q(currentValue.length() <= 0 || rawValues.contains(currentValue) ? null : currentValue));
        ArrayList options = new ArrayList<>(CollectionFunctions.h0(values, 10));
        int size = values.size();
        for (int index = 0; index < size; index++) {
            // Every element of rawValues, and the appended currentValue, must be a String, or this
            // cast throws.
            String value = (String) values.get(index);
            // Each value becomes a g74 pairing the value with labelFn.l(value). For example,
            // rawValues [a, b] with currentValue c gives options for a, b and c, each labelled by
            // labelFn.
            options.add(new g74(value, labelFn.l(value)));
        }
        // The result is the none option followed by the value options, so the list is never empty
        // and index 0 is always the none entry.
        return fv0.P0(noneOption, options);
    }

    public static final ef2 rememberThemeLambda(ug2 composer) {
        // Both locals are read and cast on every call. A value of another type under either key
        // makes the cast throw ClassCastException.
        SnackbarMessageHost darkValue = (SnackbarMessageHost) composer.j(darkScheme);
        AppServices lightValue = (AppServices) composer.j(lightScheme);
        // A new xe1 (byte 6) over lightValue and darkValue is stored when either composer.f check
        // is true or the slot holds j01.a. Otherwise the stored one is returned.
        boolean inputsChanged = composer.f(darkValue) | composer.f(lightValue);
        Object remembered = composer.O();
        if (inputsChanged || remembered == j01.a) {
            remembered = new xe1(lightValue, darkValue, (byte) 6);
            composer.k0(remembered);
        }
        return (ef2) remembered;
    }

    public static final ef2 rememberTimeLambda(ug2 composer) {
        SnackbarMessageHost darkValue = (SnackbarMessageHost) composer.j(darkScheme);
        Object remembered = composer.O();
        Object empty = j01.a;
        if (remembered == empty) {
            // The coroutineScope comes from i03.y(composer) and is stored only when the slot holds
            // j01.a, so it is not rebuilt when darkValue changes.
            remembered = i03.y(composer);
            composer.k0(remembered);
        }
        d61 coroutineScope = (d61) remembered;
        // A changed darkValue rebuilds the ShowMessageAction callback around the same coroutineScope.
        boolean valueChanged = composer.f(darkValue);
        Object callback = composer.O();
        if (valueChanged || callback == empty) {
            // ShowMessageAction (byte 1) holds the stored coroutineScope and the current darkValue
            // and is returned as the ef2 callers invoke.
            callback = new ShowMessageAction(coroutineScope, darkValue, (byte) 1);
            composer.k0(callback);
        }
        return (ef2) callback;
    }

    /** The one instance the root content reads localsFor on. */
    public static final DateTimeComposables INSTANCE = new DateTimeComposables() {
    };

    /** The root's composition local: the service container (lightScheme, LocalAppServices.KEY) provides services. */
    public final androidx.compose.runtime.ProvidedValue localsFor(AppServices services) {
        // Binds services to LocalAppServices.KEY, the same key that a, servicesLocal and
        // lightScheme are built from.
        return LocalAppServices.KEY.provides(services);
    }

    /** A sheet with a title over content, dismissed by onDismiss (actionCard), under the names its callers give it. */
    public static final void dialog(Object onDismiss, String title, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // onDismiss must be a Function0 and content a qy0, or these casts throw
        // ClassCastException. A Function0 that is not a cf2 is wrapped in a new method reference.
        kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) onDismiss;
        actionCard(dismiss instanceof cf2 ? (cf2) dismiss : dismiss::invoke, title, (qy0) content, ComposerAdapter.of(composer), changed, defaults);
    }

    public static final void infoDialog(Object onDismiss, String title, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards all arguments unchanged to dialog and from there to actionCard.
        dialog(onDismiss, title, content, composer, changed, defaults);
    }

    public static final void l(Object onDismiss, String title, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A third name for dialog, forwarding unchanged.
        dialog(onDismiss, title, content, composer, changed, defaults);
    }

    /** A message shower for the main screen's host (rememberTimeLambda). */
    public static final ef2 q(androidx.compose.runtime.Composer composer) {
        // Adapts the Compose Composer and returns rememberTimeLambda's message callback.
        return rememberTimeLambda(ComposerAdapter.of(composer));
    }

    /** The time row under another name (timeDisplay). */
    public static final void timePicker(String label, Integer minutesMidnight, ef2 onTimeChange, String placeholder,
            androidx.compose.runtime.Composer composer, int changed) {
        // Forwards to timeDisplay through ComposerAdapter.of. onTimeChange is already an ef2, so
        // no wrapping is needed.
        timeDisplay(label, minutesMidnight, onTimeChange, placeholder, ComposerAdapter.of(composer), changed);
    }

    /** The select field under another name (selectableList). */
    public static final void choiceField(String label, java.util.List items, Object selectedKey, kotlin.jvm.functions.Function1 onSelect,
            kq3 modifier, androidx.compose.runtime.Composer composer, int changed) {
        // An ArrayList is passed as the same instance. Any other list is copied into a new
        // ArrayList, and a null list throws NullPointerException in that copy.
        selectableList(label, items instanceof ArrayList ? (ArrayList) items : new ArrayList(items), selectedKey,
                onSelect instanceof ef2 ? (ef2) onSelect : onSelect::invoke, modifier, ComposerAdapter.of(composer), changed);
    }

    /** The app's text field (AppKit's AppTextField) under another name. */
    public static final void InputField(String value, kotlin.jvm.functions.Function1 onValueChange, String label, String placeholder,
            androidx.compose.ui.Modifier modifier, boolean singleLine, int minLines, int maxLines, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            kotlin.jvm.functions.Function2 trailingIcon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, including the Compose Composer without
        // ComposerAdapter, since AppTextField takes that type directly.
        AppKitKt.AppTextField(value, onValueChange, label, placeholder, modifier, singleLine, minLines, maxLines, keyboardOptions, trailingIcon,
                composer, changed, defaults);
    }
}
