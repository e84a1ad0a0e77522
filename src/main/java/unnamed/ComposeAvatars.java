/*
 * Compose UI pieces for showing accounts and asset fields. drawAccountAvatar resolves a brand,
 * label and color for an account and hands them to drawAvatar, which draws a rounded tinted square
 * with a brand icon or the name's first letter. drawAssetField renders one field's label and
 * value, masking secret values and switching to drawTotpCode, which shows a live code with a
 * countdown, when a TOTP field holds a value. The remaining helpers map enum ordinals to string
 * resources and colors, turn 24-bit RGB into Compose colors, match titles to platforms, and
 * combine three table observations into one remembered state.
 */
package unnamed;

import ai.welneren.data.db.AssetFieldEntity;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public abstract class ComposeAvatars {
    /**
     * Eight 24-bit RGB values used by drawAccountAvatar when no brand matches; an entry is picked
     * by the title hash modulo the list size, so adding or removing entries changes the color of
     * existing accounts.
     */
    public static final List avatarColorPalette = StatementInserter.listOf(new Long[]{3112938L, 2078118L, 8088822L, 15759941L, 13129440L, 3055210L, 14918170L, 15026253L});

    /**
     * Draws a square of side size, with corners rounded to 0.28×size and filled with color at low
     * alpha, and centers either the platform icon at 0.58×size or the first letter of name at
     * 0.44×size; for size 36 that gives a 10.08 corner radius, a 20.88 icon and 15.84 sp text.
     * Argument i carries the caller's change bits, three per parameter, and i2 & 8 asks for the
     * default modifier.
     */
    public static final void drawAvatar(String name, long color, float size, ComposeModifier modifier, AssetType platform, Composer composer, int i, int i2) {
        int i3;
        ComposeModifier outerModifier;
        Integer iconRes;
        // Opened here and closed by endRestartGroup after both the skip path and the draw path.
        composer.startRestartGroup(1818911141);
        // For each parameter whose slot in i is still zero, the composer is asked whether the
        // value changed: the upper bit of the pair (4, 32, 256, 2048, 16384) means changed, the
        // lower one (2, 16, 128, 1024, 8192) means unchanged.
        if ((i & 6) == 0) {
            i3 = (composer.changed(name) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedLong(color) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedFloat(size) ? 256 : 128;
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both bits of its slot (1024|2048 = 3072), so no comparison
            // is made against a value that is replaced below anyway.
            i3 |= 3072;
            outerModifier = modifier;
        } else if ((i & 3072) == 0) {
            outerModifier = modifier;
            i3 |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            outerModifier = modifier;
        }
        if ((i & 24576) == 0) {
            // When bit 32768 of i is set the platform is compared by instance rather than by
            // equals.
            i3 |= ((32768 & i) == 0 ? composer.changed(platform) : composer.changedInstance(platform)) ? 16384 : 8192;
        }
        // 9362 is the sum of the five unchanged bits and the mask adds value 1, so the second
        // argument is false only when every parameter reports unchanged and bit value 1 is clear.
        if (!composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            // The default modifier is substituted after the skip check, and outerModifier keeps it
            // so the restart lambda replays the resolved value.
            if (defaultModifier != 0) {
                outerModifier = modifier2;
            }
            // Dark themes get 0.24 alpha and light ones 0.14; the clip comes before the background
            // in the chain, so the fill follows the rounded shape.
            ComposeModifier modifierL = Hashes.background(Hashes.clip(SizeModifiers.size(outerModifier, size), ShapeFactory.roundedCorner(0.28f * size)), BoxedColor.withAlpha(Theme.colors(composer).dark ? 0.24f : 0.14f, color), ComposeHelpers.rectangleShape);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.boxMeasurePolicy(ActivityLifecycleState.alignCenter, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash());
            CompositionContext compositionContextL = composer.currentCompositionLocalMap();
            ComposeModifier modifierQ = LayoutBuilder.materializeModifier(composer, modifierL);
            ComposeUiNode.Companion.getClass();
            // Layout-node sequence: start the reusable node, create or reuse it, set measure
            // policy, local map and key hash, update, set the modifier, emit children, and finally
            // close it with end(true).
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, columnMeasurePolicy);
            ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, compositionContextL);
            Integer hashKey = iHashCode;
            ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, hashKey);
            ComposerSetters.updateNode(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, modifierQ);
            // Maps the platform key to a drawable resource; a null platform or an unlisted key
            // yields null and falls through to the letter branch.
            if (platform != null) {
                switch (platform.key) {
                    case "alipay":
                        iconRes = 2131230856;
                        break;
                    case "telegram":
                        iconRes = 2131230872;
                        break;
                    case "claude":
                        iconRes = 2131230859;
                        break;
                    case "cursor":
                        iconRes = 2131230861;
                        break;
                    case "gemini":
                        iconRes = 2131230863;
                        break;
                    case "github":
                        iconRes = 2131230864;
                        break;
                    case "google":
                        iconRes = 2131230865;
                        break;
                    case "icloud":
                        iconRes = 2131230866;
                        break;
                    case "outlook":
                        iconRes = 2131230868;
                        break;
                    case "paypal":
                        iconRes = 2131230869;
                        break;
                    case "proton":
                        iconRes = 2131230870;
                        break;
                    case "qqmail":
                        iconRes = 2131230871;
                        break;
                    case "wechat":
                        iconRes = 2131230873;
                        break;
                    case "metamask":
                        iconRes = 2131230867;
                        break;
                    case "cloudflare":
                        iconRes = 2131230860;
                        break;
                    case "x":
                        iconRes = 2131230874;
                        break;
                    case "aws":
                        iconRes = 2131230857;
                        break;
                    case "chatgpt":
                        iconRes = 2131230858;
                        break;
                    case "discord":
                        iconRes = 2131230862;
                        break;
                    default:
                        iconRes = null;
                        break;
                }
            } else {
                iconRes = null;
            }
            // The icon path needs both a platform and a known drawable; otherwise the letter is
            // drawn even when a platform was passed.
            if (platform != null && iconRes != null) {
                composer.startReplaceGroup(-1437451403);
                String str = platform.key;
                BoxedColor tint;
                // Monochrome marks follow the theme's text color, multicolor ones stay untinted
                switch (str) {
                    case "cursor":
                    case "github":
                    case "icloud":
                    case "x":
                        composer.startReplaceGroup(1200561923);
                        long themeColor = Theme.colors(composer).textPrimary;
                        composer.end(false);
                        tint = new BoxedColor(themeColor);
                        break;
                    case "google":
                    case "metamask":
                        composer.startReplaceGroup(-1437330690);
                        composer.end(false);
                        tint = null;
                        break;
                    // Any other listed mark is tinted with the avatar's own color, while the
                    // google and metamask marks get no tint.
                    default:
                        composer.startReplaceGroup(1200562372);
                        composer.end(false);
                        tint = new BoxedColor(color);
                        break;
                }
                // The icon is sized from the bare companion modifier, not outerModifier, so only
                // the outer box carries the caller's modifier.
                ResourcePainter painter = ViewModelLookup.painterResource(iconRes.intValue(), 0, composer);
                ComposeModifier composeModifierL = SizeModifiers.size(modifier2, size * 0.58f);
                TintFilter tintFilter;
                // A null tint means no color filter, leaving the drawable's own colors.
                if (tint != null) {
                    long tintColor = tint.value;
                    tintFilter = new TintFilter(5, tintColor);
                } else {
                    tintFilter = null;
                }
                Painting.image(painter, null, composeModifierL, null, null, 0.0f, tintFilter, composer, 56, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1437119455);
                // Takes the first character of the trimmed name, uppercased with Locale.ROOT so
                // the result does not depend on the device locale; " github" gives "G", and a
                // blank name gives an empty string that becomes "?".
                String str2 = StringUtils.take(StringUtils.trim(name).toString(), 1).toUpperCase(Locale.ROOT);
                if (str2.length() == 0) {
                    str2 = "?";
                }
                // (i3 << 3) & 896 moves the color's change bits (16/32/64) into the third
                // parameter slot (128/256/512) of text, so an unchanged color is passed on as
                // unchanged.
                ComposeStateKt.text(str2, null, color, TextUnits.pack(size * 0.44f, 4294967296L), FontWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, (i3 << 3) & 896 | 1572864, 0, 262058);
                composer.end(false);
            }
            composer.end(true);
        }
        // When a scope is returned, it receives a restart lambda holding the same name, color,
        // size, resolved modifier, platform and flag values, so a recomposition can replay the
        // call.
        RecomposeScope scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.updateBlock(new AvatarRestart(name, color, size, outerModifier, platform, i, i2));
        }
    }

    /**
     * The label is the registry display name when platformId matches and the title otherwise; the
     * color is the brand color when findBrand succeeds and a palette entry hashed from the title
     * otherwise. i2 & 2 requests the default size of 36.
     */
    public static final void drawAccountAvatar(AccountEntry account, float size, ComposeModifier modifier, Composer composer, int i, int i2) {
        ComposeModifier modifier3;
        String str = account.title;
        composer.startRestartGroup(-31757099);
        // The account is always compared here, whatever bits the caller put in its slot.
        int i6 = i | (composer.changed(account) ? 4 : 2);
        int defaultSize = i2 & 2;
        if (defaultSize != 0) {
            i6 |= 48;
        } else if ((i & 48) == 0) {
            i6 |= composer.changedFloat(size) ? 32 : 16;
        }
        // 384 fills the modifier slot with both bits, so the skip test depends only on account,
        // size and bit value 1: 147 masks 1, 2, 16 and 128, and 146 is 2|16|128 with 128 always
        // present.
        int i7 = i6 | 384;
        if (composer.shouldExecute(i7 & 1, (i7 & 147) != 146)) {
            if (defaultSize != 0) {
                size = 36.0f;
            }
            List list = PlatformRegistry.platforms;
            // The registry lookup only picks the label; color and icon come from findBrand, which
            // also searches the title.
            AssetType assetTypeFindPlatform = PlatformRegistry.findByKey(account.platformId);
            String str2 = assetTypeFindPlatform != null ? AssetType.displayName(assetTypeFindPlatform) : str;
            AssetType assetTypeFindBrand = findBrand(account);
            long baseColor;
            if (assetTypeFindBrand != null) {
                baseColor = assetTypeFindBrand.brandColor;
            } else {
                // Stable palette pick derived from the title
                int iHashCode = 0;
                // The hash is kept to 16 bits after each step, so it is never negative and the
                // modulo is a valid index; for title "ab": 97, then 97×31+98 = 3105, and 3105 % 8
                // = 1 selects the second palette entry. An empty title gives 0 and the first
                // entry.
                for (int i8 = 0; i8 < str.length(); i8++) {
                    iHashCode = (iHashCode * 31 + str.charAt(i8)) & 65535;
                }
                List list2 = avatarColorPalette;
                baseColor = ((Number) list2.get(iHashCode % list2.size())).longValue();
            }
            long jToComposeColor = toComposeColor(baseColor);
            // A second findBrand call supplies the platform used for the icon; it reads the same
            // account fields as the color lookup.
            AssetType assetTypeFindBrand2 = findBrand(account);
            ModifierCompanion modifier4 = ModifierCompanion.INSTANCE;
            // (i7 << 3) & 8064 forwards the size bits (16/32) into drawAvatar's size slot
            // (128/256) and the modifier bits into its modifier slot (1024/2048); name, color and
            // platform get no bits, so drawAvatar compares them itself. The avatar receives the
            // companion modifier rather than the modifier parameter.
            drawAvatar(str2, jToComposeColor, size, modifier4, assetTypeFindBrand2, composer, (i7 << 3) & 8064, 0);
            modifier3 = modifier4;
        } else {
            composer.skipToGroupEnd();
            // On skip the incoming modifier is kept for the restart lambda.
            modifier3 = modifier;
        }
        RecomposeScope scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.updateBlock(new AccountAvatarRestart(account, size, modifier3, i, i2));
        }
    }

    /**
     * Renders one field as a full-width column with 16 horizontal and 10 vertical padding: the
     * label in caption style, the value in a style chosen by type and secrecy, then a row of
     * actions built by AssetFieldActions. i2 & 16 replaces onFieldUpdate with a default callback
     * that is remembered once.
     */
    public static final void drawAssetField(AssetFieldEntity fieldEntity, StateHolder3 uiState, String category, Function1 onTotpGenerate, Function1 onFieldUpdate, Composer composer, int i, int i2) {
        int i3;
        Function1 updateCallback;
        String str = fieldEntity.value;
        composer.startRestartGroup(-518064094);
        // The first three parameters are always compared by the composer, whatever bits the caller
        // supplied.
        int i4 = i | (composer.changed(fieldEntity) ? 4 : 2) | (composer.changed(uiState) ? 32 : 16) | (composer.changed(category) ? 256 : 128);
        int defaultUpdate = i2 & 16;
        if (defaultUpdate != 0) {
            i3 = i4 | 24576;
            updateCallback = onFieldUpdate;
        } else {
            updateCallback = onFieldUpdate;
            i3 = i4 | (composer.changedInstance(onFieldUpdate) ? 16384 : 8192);
        }
        if (!composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            // EMPTY is what rememberedValue returns before anything was stored, so each unkeyed
            // remember block below creates its value only on first composition.
            Object emptyMarker = ComposerCompanion.EMPTY;
            if (defaultUpdate != 0) {
                Object objO = composer.rememberedValue();
                if (objO == emptyMarker) {
                    objO = new DispatchFunction2((byte) 8);
                    composer.updateRememberedValue(objO);
                }
                updateCallback = (Function1) objO;
            }
            AppServices appServices = (AppServices) composer.consume(DateTimeComposables.lightScheme);
            Context context = (Context) composer.consume(CompositionLocals.LocalLayoutDirection);
            Object objO2 = composer.rememberedValue();
            if (objO2 == emptyMarker) {
                // The coroutine scope is created once, kept across recompositions, and handed to
                // the actions.
                objO2 = LocaleOps.rememberScope(composer);
                composer.updateRememberedValue(objO2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objO2;
            // The stored type string must resolve to an Attachment, since isSecret is called on
            // the result right away.
            Attachment fieldType = EnumLookups.findByName(fieldEntity.type);
            // Secret values stay masked until revealed
            boolean z = fieldType.isSecret() || StringExtensions.startsWith(str, "pp1:", false);
            // The held-value state is rebuilt, back to null, whenever the record id or the stored
            // value changes, so a value shown for one record does not carry over to another or
            // survive an edit; | keeps both changed calls running on every pass.
            boolean nonNullString = composer.changed(fieldEntity.recordId);
            boolean zFElse = composer.changed(str) | nonNullString;
            Object objO3 = composer.rememberedValue();
            if (zFElse || objO3 == emptyMarker) {
                objO3 = AppUiUtils.createStateHolder(null);
                composer.updateRememberedValue(objO3);
            }
            MutableState2 generatedTotp = (MutableState2) objO3;
            String stringRes = ComposeSupport.getStringRes(2131689690, composer);
            String stringRes2 = ComposeSupport.getStringRes(2131689612, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier modifierF = Hashes.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 10.0f);
            MeasurePolicy measurePolicyRemember = StateRememberHelper.remember(Alignments.verticalTop, ActivityLifecycleState.alignStart, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash());
            CompositionContext compositionContextL = composer.currentCompositionLocalMap();
            ComposeModifier modifierQ = LayoutBuilder.materializeModifier(composer, modifierF);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicyRemember);
            ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, compositionContextL);
            Integer hashKey = iHashCode;
            ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, hashKey);
            ComposerSetters.updateNode(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, modifierQ);
            String label = fieldEntity.label;
            Style2 labelStyle = Theme.typography(composer).captionText;
            ComposeStateKt.text(label, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, Hashes.paddingWithDefaults(modifier, 0.0f, 3.0f, 0.0f, 0.0f, 13));
            // Null keeps a secret masked; otherwise it is shown, or for a TOTP field used as the
            // secret passed to drawTotpCode.
            String str2 = (String) generatedTotp.getValue();
            // Checked first so that a TOTP field with a held value renders the live code instead
            // of the text produced by the later branches.
            if (z && fieldType == Attachment.totp && str2 != null) {
                composer.startReplaceGroup(-107938885);
                ComposeAvatars.drawTotpCode(str2, composer, 0);
                composer.end(false);
            } else {
                FontFamily monospace = FontFamilies.monospace;
                if (z && str2 == null) {
                    composer.startReplaceGroup(948919678);
                    Style2 maskedStyle = Style2.copy(Theme.typography(composer).valueText, 0L, 0L, null, monospace, TextUnits.sp(1), 0L, null, 16777055);
                    // Always twelve bullets, independent of the value's length.
                    ComposeStateKt.text("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, maskedStyle, composer, 6, 0, 131066);
                    composer.end(false);
                } else if (z) {
                    composer.startReplaceGroup(949060883);
                    String shown = str2 == null ? "" : str2;
                    Style2 secretStyle = Style2.copy(Theme.typography(composer).valueText, 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
                    ComposeStateKt.text(shown, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secretStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else if (fieldType == Attachment.url) {
                    composer.startReplaceGroup(949195299);
                    String urlValue = fieldEntity.value;
                    Style2 urlStyle = Theme.typography(composer).bodyText;
                    ComposeStateKt.text(urlValue, null, Theme.colors(composer).accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(949266661);
                    String plainValue = fieldEntity.value;
                    Style2 plainStyle = Theme.typography(composer).bodyText;
                    ComposeStateKt.text(plainValue, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, plainStyle, composer, 0, 0, 131066);
                    composer.end(false);
                }
            }
            Spacers.spacer(composer, Hashes.paddingWithDefaults(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0f, true, new Logger2((byte) 2));
            SpacedArrangement verticalSpacing = new SpacedArrangement(6.0f, true, new Logger2((byte) 2));
            // The action content receives generatedTotp, the same state that decides which value
            // display is chosen above, together with the coroutine scope and both callbacks.
            vx1.g(null, horizontalSpacing, verticalSpacing, null, 0, 0, ComposeHelpers.composableLambda(1962448807, new AssetFieldActions(z, str2, onTotpGenerate, updateCallback, uiState, appServices, fieldEntity, context, stringRes, stringRes2, generatedTotp, coroutineScope, category, fieldType), composer), composer, 1573296, 57);
            composer.end(true);
        }
        RecomposeScope scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            // Replays with the resolved update callback and the original flag values.
            scopeT.updateBlock(new AssetFieldRestart(fieldEntity, uiState, category, onTotpGenerate, updateCallback, i, i2));
        }
    }

    /**
     * Shows the current code for secret split after its third character, followed by an 18-unit
     * countdown ring and the remaining seconds. A remembered TickingClock supplies the time, and
     * the code and countdown are recomputed from clock.currentMillis() on each composition; when
     * generateTotpCode returns null an error string is shown instead.
     */
    public static final void drawTotpCode(String secret, Composer composer, int i) {
        RecomposeScope scopeT;
        composer.startRestartGroup(-1153372590);
        int i2 = i | (composer.changed(secret) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Object objO = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.EMPTY;
            if (objO == emptyMarker) {
                // The clock is seeded with the wall-clock time only on first composition and then
                // kept.
                long jCurrentTimeMillis = System.currentTimeMillis();
                objO = new TickingClock(jCurrentTimeMillis);
                composer.updateRememberedValue(objO);
            }
            TickingClock clock = (TickingClock) objO;
            Object objO2 = composer.rememberedValue();
            if (objO2 == emptyMarker) {
                objO2 = new LaunchBlock(clock, null, (byte) 3);
                composer.updateRememberedValue(objO2);
            }
            // The effect is keyed on the constant Unit2.INSTANCE, so its key never changes across
            // recompositions.
            LocaleOps.launchedEffect((SuspendFunction2) objO2, composer, Unit2.INSTANCE);
            String str = PlatformVariant.generateTotpCode(12, clock.currentMillis(), secret);
            if (str == null) {
                composer.startReplaceGroup(-384201807);
                String stringRes = ComposeSupport.getStringRes(2131689763, composer);
                Style2 errorStyle = Theme.typography(composer).bodyText;
                ComposeStateKt.text(stringRes, null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                composer.end(false);
                // This branch returns early, so it closes the restart group and registers its own
                // restart lambda itself; the shared tail at the end of the method does not run
                // here.
                scopeT = composer.endRestartGroup();
                if (scopeT != null) {
                    scopeT.updateBlock(new RestartLambda(secret, i, (byte) 2));
                }
                return;
            }
            composer.startReplaceGroup(-384110512);
            composer.end(false);
            // Seconds left in the current 30-second window
            int i3 = 30 - ((int) ((clock.currentMillis() / 1000L) % 30L));
            long jA = BoxedColor.withAlpha(0.1f, Theme.colors(composer).textPrimary);
            long jF;
            // i3 ranges from 1 to 30; at 27,500 ms, 27 % 30 = 27 leaves 3 seconds, so the ring
            // switches to the error color, while at 61,000 ms, 61 % 30 = 1 leaves 29 seconds and
            // the accent color.
            if (i3 <= 5) {
                composer.startReplaceGroup(-289481224);
                jF = Theme.colors(composer).error;
            } else {
                composer.startReplaceGroup(-289480776);
                jF = Theme.colors(composer).accent;
            }
            // Closes whichever replace group the branch above opened; each branch opens exactly
            // one.
            composer.end(false);
            VerticalAlignment centerVertically = ActivityLifecycleState.alignCenterVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Alignments.horizontalStart, centerVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash());
            CompositionContext compositionContextL = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier modifierQ = LayoutBuilder.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, rowMeasurePolicy);
            ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, compositionContextL);
            Integer hashKey = iHashCode;
            ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, hashKey);
            ComposerSetters.updateNode(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, modifierQ);
            // "123456" becomes "123 456"; a code shorter than three characters gets a trailing
            // space and nothing after it.
            String grouped = HashUtils.concat(StringUtils.take(str, 3), " ", StringUtils.drop(str, 3));
            long codeSize = TextUnits.sp(24);
            FontWeight weight = FontWeight.strong;
            ComposeStateKt.text(grouped, null, Theme.colors(composer).textPrimary, codeSize, weight, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
            Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 12.0f));
            ComposeModifier modifierL = SizeModifiers.size(modifierCompanion, 18.0f);
            // The ring painter is rebuilt when the track color, the progress color or the second
            // count changes; | keeps each changed call running.
            boolean zE = composer.changedLong(jA) | composer.changedLong(jF) | composer.changedInt(i3);
            Object objO3 = composer.rememberedValue();
            if (zE || objO3 == emptyMarker) {
                CountdownRing countdownRing = new CountdownRing(i3, jA, jF);
                composer.updateRememberedValue(countdownRing);
                objO3 = countdownRing;
            }
            AssetLookup.canvas(6, (Function1) objO3, composer, modifierL);
            Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 8.0f));
            // Plain seconds label such as "29s".
            String str2 = i3 + "s";
            Style2 secondsStyle = Theme.typography(composer).captionText;
            ComposeStateKt.text(str2, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondsStyle, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            scopeT.updateBlock(new RestartLambda(secret, i, (byte) 3));
        }
    }

    /**
     * Maps the nine AssetCategory ordinals to string resources, so reordering the enum changes
     * which label each constant gets; any other ordinal goes to Logger2.throwNoWhenBranch, after
     * which null is returned.
     */
    public static final String getCategoryLabel(AssetCategory assetCategory, Composer composer) {
        int i;
        switch (assetCategory.ordinal()) {
            case 0:
                i = 2131689724;
                break;
            case 1:
                i = 2131689717;
                break;
            case 2:
                i = 2131689725;
                break;
            case 3:
                i = 2131689721;
                break;
            case 4:
                i = 2131689708;
                break;
            case 5:
                i = 2131689720;
                break;
            case 6:
                i = 2131689713;
                break;
            case 7:
                i = 2131689709;
                break;
            case 8:
                i = 2131689719;
                break;
            default:
                Logger2.throwNoWhenBranch();
                return null;
        }
        return ComposeSupport.getStringRes(i, composer);
    }

    /** A relation type's label, under the name the relation type picker calls. */
    public static final String getCategoryTitle(CategoryType categoryType, Composer composer) {
        // The value is handed straight to getCategoryLabel, so both methods use the same ordinal
        // table.
        return getCategoryLabel(categoryType, composer);
    }

    /**
     * Ordinals map to fixed RGB values converted by toComposeColor; six of them also occur in
     * avatarColorPalette, so a category and an unbranded avatar can share a color. Unmatched
     * ordinals go to throwNoWhenBranch and then return 0.
     */
    public static final long getCategoryColor(AssetCategory assetCategory) {
        switch (assetCategory.ordinal()) {
            case 0:
                return toComposeColor(3120106L);
            case 1:
                return toComposeColor(4026336L);
            case 2:
                return toComposeColor(8088822L);
            case 3:
                return toComposeColor(2078118L);
            case 4:
                return toComposeColor(14918170L);
            case 5:
                return toComposeColor(15759941L);
            case 6:
                return toComposeColor(13129440L);
            case 7:
                return toComposeColor(3055210L);
            case 8:
                return toComposeColor(9082022L);
            default:
                Logger2.throwNoWhenBranch();
                return 0L;
        }
    }

    /**
     * Looks up platformId first and falls back to the title only when that fails. The title is
     * trimmed and lowercased with Locale.ROOT, and an exact "x" is looked up directly; otherwise
     * the longest alias found as a whole word wins and its group key is looked up, with findByKey
     * receiving null when nothing matched.
     */
    public static final AssetType findBrand(AccountEntry account) {
        List list = PlatformRegistry.platforms;
        AssetType platform = PlatformRegistry.findByKey(account.platformId);
        if (platform == null) {
            String title = account.title;
            String normalized = StringUtils.trim(title).toString().toLowerCase(Locale.ROOT);
            if (normalized.equals("x")) {
                return PlatformRegistry.findByKey("x");
            }
            String bestKey = null;
            // Starting at 0, any alias must be strictly longer than the best so far to be tried,
            // so on equal lengths the first group in aliasGroups order wins.
            int bestLength = 0;
            for (Pair entry : (List<Pair>) PlatformRegistry.aliasGroups) {
                String key = (String) entry.first;
                for (String alias : (List<String>) entry.second) {
                    if (alias.length() > bestLength) {
                        // Scans every occurrence of the alias; after a rejected hit the search
                        // resumes at the end of that hit, so an alias "git" inside "github" is
                        // rejected because "h" follows, and the next search starts at index 3.
                        for (int index = StringUtils.indexOf(normalized, alias, 0, false, 6); index >= 0; index = StringUtils.indexOf(normalized, alias, alias.length() + index, false, 4)) {
                            Character before = StringUtils.getOrNull(normalized, index - 1);
                            Character after = StringUtils.getOrNull(normalized, alias.length() + index);
                            // Accept only matches not embedded in a longer ASCII word
                            if ((before == null || before.charValue() >= '\u0080'
                                    || !Character.isLetterOrDigit(before.charValue())) && (after == null
                                    || after.charValue() >= '\u0080'
                                    || !Character.isLetterOrDigit(after.charValue()))) {
                                // Characters at or above U+0080 count as boundaries, so an alias
                                // directly beside non-ASCII text still matches; the break stops
                                // scanning this alias, but the group's remaining aliases are still
                                // tried.
                                bestLength = alias.length();
                                bestKey = key;
                                break;
                            }
                        }
                    }
                }
            }
            return PlatformRegistry.findByKey(bestKey);
        }
        return platform;
    }

    /**
     * Reads bits 16–23 as red, 8–15 as green and 0–7 as blue, each divided by 255, with full alpha
     * in sRGB; 0x336699 gives 0.2, 0.4 and 0.6, and bits above 23 are ignored.
     */
    public static final long toComposeColor(long j) {
        return AssetLookup.color((j >> 16 & 0xffL) / 255.0f, (j >> 8 & 0xffL) / 255.0f, (j & 0xffL) / 255.0f, 1.0f, ColorSpaces.srgb);
    }

    /**
     * Maps the ten AssetKind ordinals to string resources and so depends on enum order; other
     * ordinals go to throwNoWhenBranch and return null.
     */
    public static final String getTypeLabel(AssetKind assetKind, Composer composer) {
        int i;
        switch (assetKind.ordinal()) {
            case 0:
                i = 2131689656;
                break;
            case 1:
                i = 2131689661;
                break;
            case 2:
                i = 2131689653;
                break;
            case 3:
                i = 2131689655;
                break;
            case 4:
                i = 2131689657;
                break;
            case 5:
                i = 2131689662;
                break;
            case 6:
                i = 2131689660;
                break;
            case 7:
                i = 2131689654;
                break;
            case 8:
                i = 2131689659;
                break;
            case 9:
                i = 2131689658;
                break;
            default:
                Logger2.throwNoWhenBranch();
                return null;
        }
        return ComposeSupport.getStringRes(i, composer);
    }

    /**
     * Same scheme for the ten Attachment ordinals, with the same fallback to throwNoWhenBranch and
     * null.
     */
    public static final String getFieldTypeLabel(Attachment fieldType, Composer composer) {
        int i;
        switch (fieldType.ordinal()) {
            case 0:
                i = 2131689628;
                break;
            case 1:
                i = 2131689631;
                break;
            case 2:
                i = 2131689622;
                break;
            case 3:
                i = 2131689625;
                break;
            case 4:
                i = 2131689626;
                break;
            case 5:
                i = 2131689630;
                break;
            case 6:
                i = 2131689629;
                break;
            case 7:
                i = 2131689621;
                break;
            case 8:
                i = 2131689627;
                break;
            case 9:
                i = 2131689624;
                break;
            default:
                Logger2.throwNoWhenBranch();
                return null;
        }
        return ComposeSupport.getStringRes(i, composer);
    }

    /**
     * Observes the assets, asset_fields and asset_relations tables through three flows, each given
     * one table name, and combines them into one flow. That flow is remembered and rebuilt only
     * when the DAO object changes, and it is exposed as state that starts as an AssetLibrary of
     * two empty lists.
     */
    public static final MutableState2 collectAssetsState(Composer composer) {
        TransactionResult transactionResultT = ((AppServices) composer.consume(DateTimeComposables.lightScheme)).database.assetDao();
        boolean zF = composer.changed(transactionResultT);
        Object objO = composer.rememberedValue();
        if (zF || objO == ComposerCompanion.EMPTY) {
            RoomDatabase assetsDatabase = transactionResultT.roomDatabase;
            // Both locals read the same roomDatabase field, so all three flows watch one database.
            RoomDatabase relatedDatabase = transactionResultT.roomDatabase;
            TableFlow assetsFlow = Painting.observeTables(assetsDatabase, new String[]{"assets"}, new DispatchFunction2((byte) 11));
            TableFlow fieldsFlow = Painting.observeTables(relatedDatabase, new String[]{"asset_fields"}, new DispatchFunction2((byte) 14));
            TableFlow relationsFlow = Painting.observeTables(relatedDatabase, new String[]{"asset_relations"}, new DispatchFunction2((byte) 12));
            CombineBlock combineBlock = new CombineBlock(4, null, (byte) 0);
            ReplyFlow[] flows = {assetsFlow, fieldsFlow, relationsFlow};
            objO = new CombinedFlow(flows, combineBlock, (byte) 6);
            composer.updateRememberedValue(objO);
        }
        EmptyList emptyList;
        // The initial AssetLibrary uses the same EmptyList instance for both of its lists.
        return AppUtil.rememberStateFlow((ReplyFlow) objO, new AssetLibrary(emptyList = EmptyList.INSTANCE, emptyList), composer, 0, 2);
    }
}
