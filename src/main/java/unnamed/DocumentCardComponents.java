package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class DocumentCardComponents {
    /**
     * The add card and the document cards share this size and shape, so they line up in one row.
     */
    public static final float cardWidth = 148f;
    public static final float cardHeight = 128f;
    public static final CardShape cardShape = ShapeFactory.roundedShape(18f);

    public static final void documentCard(DocumentEntity documentEntity, LocalDate localDate, Action action, Composer composer, int changed) {
        composer.c0(-2050326418);
        // Each parameter has a three-bit slot. 0x93 masks bit 0 and the three middle bits, and 146
        // means all three parameters are unchanged, the only case where skipping is allowed.
        int dirty = changed | (composer.h(documentEntity) ? 4 : 2) | (composer.h(localDate) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            String typeKey = documentEntity.type;
            String type = documentEntity.type;
            DocumentExpiryStatus status = DocumentExpiryUtils.computeExpiryStatus(localDate, typeKey, documentEntity.expiry);
            int ordinal = status.a.ordinal();
            long expiryColor;
            // Ordinals 2 and 3 share color k, ordinal 4 gets l, and every other ordinal gets f.
            // Reordering the status enum changes the colors.
            if (ordinal != 2 && ordinal != 3) {
                if (ordinal != 4) {
                    composer.a0(1026308915);
                    expiryColor = Theme.b(composer).f;
                } else {
                    composer.a0(1026306996);
                    expiryColor = Theme.b(composer).l;
                }
            } else {
                composer.a0(1026308402);
                expiryColor = Theme.b(composer).k;
            }
            composer.p(false);
            List types = IdDocumentTypes.types;
            type.getClass();
            IdDocumentType idDocumentType = (IdDocumentType) IdDocumentTypes.typesByKey.get(type);
            String endingHint;
            // A type missing from typesByKey is treated as one that shows the ending hint.
            if (idDocumentType != null ? idDocumentType.hasNumber : true) {
                List relationGroups = RelationNames.relationGroups;
                endingHint = RelationNames.getEndingHint(documentEntity.number, LocaleProvider.a());
            } else {
                endingHint = "";
            }
            ComposeModifier sizedModifier = SizeModifiers.m(ColumnLayouts.testTag(ModifierCompanion.instance, "doc-card"), cardWidth, cardHeight);
            CardShape shape = cardShape;
            ComposeModifier cardModifier = Hashes.padding(Clickables.clickableOf(Hashes.clip(LoadingAnimations.cardSurface(sizedModifier, shape, 0L, composer, 54, 30), shape), false, null, null, action, 15), 14f);
            ColumnPolicy columnPolicy = StateRememberHelper.remember(Alignments.c, ScreenLambdas.i0, composer, 0);
            int compoundKey = Long.hashCode(composer.T());
            LocalValues localValues = composer.l();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, cardModifier);
            ComposeUiNode.j.getClass();
            composer.e0();
            if (composer.S()) {
                composer.k(UiNodeFactory.M0);
            } else {
                composer.n0();
            }
            ComposerSetters.S(ScreenLambdas.D0, composer, columnPolicy);
            ComposerSetters.S(ScreenLambdas.C0, composer, localValues);
            Integer keyHash = compoundKey;
            ComposerSetters.S(ScreenLambdas.E0, composer, keyHash);
            ComposerSetters.M(composer);
            ComposerSetters.S(ScreenLambdas.B0, composer, materialized);
            DocumentVisuals.a(documentEntity.type, 32f, null, composer, 48, 4);
            Spacers.c(composer, new SpacingModifier(1f, true));
            String label = IdDocumentTypes.resolveLabelForDefaultLocale(type, documentEntity.name);
            TextStyle labelStyle = Theme.c(composer).e;
            ComposeStateKt.b(label, null, Theme.b(composer).e, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
            // An empty hint is replaced by a space so the line is still laid out.
            String hintText = endingHint.length() == 0 ? " " : endingHint;
            TextStyle hintStyle = Theme.c(composer).f;
            ComposeStateKt.b(hintText, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, hintStyle, composer, 0, 24576, 114682);
            Number expiryValue = status.b;
            String expiryText;
            // A status without a value falls back to DateFormats.f().
            if (expiryValue != null) {
                expiryText = DocumentExpiryUtils.formatExpiryDefault(expiryValue.longValue());
            } else {
                List formats = DateFormats.a;
                expiryText = DateFormats.f();
            }
            ComposeStateKt.b(expiryText, null, expiryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, Theme.c(composer).f, composer, 0, 24576, 114682);
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new ContentFactory(documentEntity, localDate, action, changed, (byte) 7));
        }
    }
}
