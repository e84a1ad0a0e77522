/*
 * Builds document cards with Compose. documentSection reads documents from the database, filters
 * them by owner id, sorts them and passes them to a list composable whose items come from
 * DocumentRowContent. documentCard draws one card with type icon, label, number ending and
 * status-tinted expiry text. addDocumentCard draws a same-sized card with an icon and label that
 * runs its action. Each function opens a keyed group, computes dirty bits and calls composer.U
 * when nothing changed. Otherwise it emits a layout node (e0, k or n0, setters, p(true)), then
 * registers a restart lambda that recalls it with the same arguments.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class DocumentCardComponents {
    /**
     * Comparator built from two CardStyle instances; documentSection sorts the filtered documents
     * with it.
     */
    public static final SelectorComparator cardStyles = ListUtils.listOf(new CardStyle((byte) 19), new CardStyle((byte) 20));
    /**
     * Both card kinds share this 148 by 128 size and the 18 corner radius below, so the add card
     * lines up with document cards. documentSection also uses cardHeight + 8 for its loading
     * placeholder.
     */
    public static final float cardWidth = 148f;
    public static final float cardHeight = 128f;
    public static final CardShape cardShape = ShapeFactory.roundedShape(18f);

    public static final void addDocumentCard(Action action, Composer composer, int changed) {
        composer.c0(241753294);
        // The low bits of changed come from the caller; 4 marks action as different from the last
        // composition and 2 as the same. Example: changed 0 with an unchanged action gives dirty 2
        // and dirty & 3 == 2, so R is passed false, and when R returns false the else branch calls
        // U instead of rebuilding.
        int dirty = changed | (composer.h(action) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ComposeModifier sizedModifier = SizeModifiers.m(ColumnLayouts.testTag(modifierCompanion, "doc-card-add"), cardWidth, cardHeight);
            CardShape shape = cardShape;
            // The modifier order is test tag, size, surface, clip to the shape, the clickable
            // running action, then 14 of padding. Because the padding comes after the clickable,
            // it insets the content but not the touch area.
            ComposeModifier cardModifier = Hashes.padding(Clickables.clickableOf(Hashes.clip(LoadingAnimations.cardSurface(sizedModifier, shape, 0L, composer, 54, 30), shape), false, null, null, action, 15), 14f);
            ColumnPolicy columnPolicy = StateRememberHelper.remember(Alignments.c, ScreenLambdas.i0, composer, 0);
            // The compound key hash, current locals and materialized modifier are read before the
            // node starts, then written onto it through the setters below.
            int compoundKey = Long.hashCode(composer.T());
            LocalValues localValues = composer.l();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, cardModifier);
            ComposeUiNode.j.getClass();
            composer.e0();
            // When inserting, the composer creates a new node from the factory; otherwise it
            // reuses the existing one, and the setters that follow update it either way.
            boolean inserting = composer.S();
            Function0 nodeFactory = UiNodeFactory.M0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setPolicy = ScreenLambdas.D0;
            ComposerSetters.S(setPolicy, composer, columnPolicy);
            Function2 setLocals = ScreenLambdas.C0;
            ComposerSetters.S(setLocals, composer, localValues);
            Integer keyHash = compoundKey;
            Function2 setKeyHash = ScreenLambdas.E0;
            ComposerSetters.S(setKeyHash, composer, keyHash);
            ComposerSetters.M(composer);
            Function2 setModifier = ScreenLambdas.B0;
            ComposerSetters.S(setModifier, composer, materialized);
            // Icon box: a 32 square clipped to a 9 radius and passed theme color i through
            // Hashes.k; it holds a 20 icon tinted with theme color h.
            ComposeModifier iconBoxModifier = Hashes.k(Hashes.clip(SizeModifiers.l(modifierCompanion, 32f), ShapeFactory.roundedShape(9f)), Theme.b(composer).i, BasicShapes.t);
            BoxPolicy boxPolicy = BoxPolicies.c(ScreenLambdas.a0, false);
            int iconKey = Long.hashCode(composer.T());
            LocalValues iconLocals = composer.l();
            ComposeModifier iconMaterialized = LayoutBuilder.materialize(composer, iconBoxModifier);
            composer.e0();
            if (composer.S()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerSetters.S(setPolicy, composer, boxPolicy);
            ComposerSetters.S(setLocals, composer, iconLocals);
            HashUtils.x(iconKey, composer, setKeyHash, composer);
            ComposerSetters.S(setModifier, composer, iconMaterialized);
            IconImage icon = ListUtils.V();
            long iconColor = Theme.b(composer).h;
            SSDivider.a(icon, null, SizeModifiers.l(modifierCompanion, 20f), iconColor, composer, 432, 0);
            // Closes the icon box node; the p(true) at the end of the branch closes the card
            // column.
            composer.p(true);
            Spacers.c(composer, new SpacingModifier(1f, true));
            String label = ComposeSupport.getStringRes(2131691309, composer);
            TextStyle labelStyle = Theme.c(composer).e;
            ComposeStateKt.b(label, null, Theme.b(composer).h, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
            composer.p(true);
        } else {
            composer.U();
        }
        // When the composer returns a scope, the registered lambda recalls this function with the
        // same action and changed bits.
        RestartScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new ActionRestartLambda(action, changed, (byte) 1));
        }
    }

    public static final void documentCard(DocumentEntity documentEntity, LocalDate localDate, Action action, Composer composer, int changed) {
        composer.c0(-2050326418);
        // Each parameter has its own bit pair, with the first value meaning changed: entity 4/2,
        // date 32/16, action 256/128. 0x93 is 146 plus bit 0, so dirty & 0x93 == 146 only when all
        // three are unchanged and bit 0 is clear, the one case where R is passed false.
        int dirty = changed | (composer.h(documentEntity) ? 4 : 2) | (composer.h(localDate) ? 32 : 16) | (composer.h(action) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            String typeKey = documentEntity.type;
            String type = documentEntity.type;
            DocumentExpiryStatus status = DocumentExpiryUtils.computeExpiryStatus(localDate, typeKey, documentEntity.expiry);
            // Ordinals 2 and 3 of the status pick theme color k, 4 picks l, and every other value
            // picks f. Each branch opens its own group key so the composer can tell which one ran,
            // and p(false) below closes it.
            int ordinal = status.a.ordinal();
            long expiryColor;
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
            // Throws NullPointerException for a null type before the map lookup.
            type.getClass();
            IdDocumentType idDocumentType = (IdDocumentType) IdDocumentTypes.typesByKey.get(type);
            String endingHint;
            // A type missing from typesByKey is treated as having a number, so its hint is built
            // from documentEntity.number with the current locale. Known types without a number get
            // an empty hint.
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
            // An empty hint is replaced with one space so the hint line is still laid out.
            String hintText = endingHint.length() == 0 ? " " : endingHint;
            TextStyle hintStyle = Theme.c(composer).f;
            ComposeStateKt.b(hintText, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, hintStyle, composer, 0, 24576, 114682);
            // When the status carries a number, the expiry text is formatted from it; when it is
            // null, DateFormats.f supplies the text instead.
            Number expiryValue = status.b;
            String expiryText;
            if (expiryValue != null) {
                expiryText = DocumentExpiryUtils.formatExpiryDefault(expiryValue.longValue());
            } else {
                List formats = DateFormats.a;
                expiryText = DateFormats.f();
            }
            // Only this text uses the status color chosen above.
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

    public static final void documentSection(Long filterId, ComposeModifier modifier, String title, Composer composer, int changed) {
        composer.c0(-801960922);
        // filterId is compared only when the caller left its bit pair (6) empty, marking 4 if
        // changed and 2 if not; title uses 256/128.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(filterId) ? 4 : 2) : changed) | (composer.f(title) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            AppServices appServices = (AppServices) composer.j(DateTimeComposables.a);
            ChatNavigator chatNavigator = (ChatNavigator) composer.j(ChatNavigatorLocal.a);
            // The database flow is collected with initial value null, so documents is null until
            // the first list arrives, and that null shows the placeholder below.
            Iterable documents = (List) ComposeUtils.rememberCollectedStateDefault(appServices.database.v().a(), null, composer, 48).getValue();
            ValueState currentIdState = ComposeUtils.rememberService(appServices.familySync.ownerId, composer);
            boolean matchesCurrent;
            // matchesCurrent is true when there is no filter or the filter equals the current
            // owner id. A filter with a null or different current id makes it false.
            if (filterId != null) {
                long id = filterId;
                Long currentId = (Long) currentIdState.getValue();
                if (currentId == null || id != currentId.longValue()) {
                    matchesCurrent = false;
                } else {
                    matchesCurrent = true;
                }
            } else {
                matchesCurrent = true;
            }
            boolean servicesChanged = composer.h(appServices);
            Object remembered = composer.O();
            Object empty = ComposerEmpty.a;
            // The producer is rebuilt only when appServices changes, so sharedIdsState keeps the
            // same producer across recompositions.
            if (servicesChanged || remembered == empty) {
                remembered = new ServiceProducer(appServices, null, (byte) 1);
                composer.k0(remembered);
            }
            ProducerFunction producer = (ProducerFunction) remembered;
            // Starts as an empty set and is produced from the documents through producer.
            ValueState sharedIdsState = DocumentVisuals.I(EmptySetValue.U, documents, producer, composer);
            Iterable source = documents == null ? EmptyList.U : documents;
            ArrayList filtered = new ArrayList<>();
            for (Object element : source) {
                DocumentEntity entity = (DocumentEntity) element;
                // Current-owner mode: a document without personId is kept unless its uid is in the
                // shared set, and one with personId is kept only if it equals the current id.
                // Example: current id 5 keeps personId 5, drops 7, and drops an unowned document
                // whose uid is shared.
                if (matchesCurrent) {
                    Long currentId = (Long) currentIdState.getValue();
                    Set sharedIds = (Set) sharedIdsState.getValue();
                    entity.getClass();
                    sharedIds.getClass();
                    Long entityOwner = entity.personId;
                    if (entityOwner == null) {
                        if (sharedIds.contains(entity.uid)) {
                            continue;
                        }
                    } else {
                        long ownerValue = entityOwner;
                        if (currentId == null || ownerValue != currentId.longValue()) {
                            continue;
                        }
                    }
                } else {
                    // Other-person mode: only documents whose personId equals filterId are kept,
                    // so unowned documents are dropped.
                    Long entityOwner = entity.personId;
                    long id = filterId;
                    if (entityOwner == null || entityOwner.longValue() != id) {
                        continue;
                    }
                }
                filtered.add(element);
            }
            List sorted = CollectionUtils.W0(filtered, cardStyles);
            Object rememberedDate = composer.O();
            // Today is remembered on first composition and not refreshed on recomposition, so
            // statuses keep that date while this group stays in the composition.
            if (rememberedDate == empty) {
                rememberedDate = LocalDate.now();
                composer.k0(rememberedDate);
            }
            LocalDate today = (LocalDate) rememberedDate;
            ColumnPolicy columnPolicy = StateRememberHelper.remember(Alignments.c, ScreenLambdas.i0, composer, 0);
            int compoundKey = Long.hashCode(composer.T());
            LocalValues localValues = composer.l();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, modifier);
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
            // Group around the optional title; the matching p(false) is the second close in
            // whichever branch of the documents check runs below.
            composer.a0(-1728011671);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            if (title != null) {
                composer.a0(-1728008696);
                // Locale.ROOT keeps the upper-casing the same under every device locale.
                String upperCase = title.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                TextStyle textStyle = Theme.c(composer).g;
                long titleColor = Theme.b(composer).g;
                ComposeStateKt.b(upperCase, Hashes.paddingSides(modifierCompanion, 20f, 8f, 20f, 10f), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                composer.p(false);
            } else {
                composer.a0(-1727845326);
                composer.p(false);
            }
            if (documents == null) {
                composer.a0(-1727817612);
                // While documents is null, a spacer of cardHeight + 8 = 136 holds the row's
                // height.
                Spacers.c(composer, SizeModifiers.d(modifierCompanion, cardHeight + 8f));
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(-1727758030);
                composer.p(false);
                ContentPadding contentPadding = new ContentPadding(20f, 4f, 20f, 4f);
                SpacedArrangement arrangement = new SpacedArrangement(10f, true, new AlignmentLambda((byte) 2));
                // The row content is rebuilt when the sorted list, today, navigator,
                // matchesCurrent or filterId changes; (dirty & 0xe) == 4 is filterId's changed
                // mark.
                boolean contentChanged = composer.h(sorted) | composer.h(today) | composer.h(chatNavigator) | composer.g(matchesCurrent) | (dirty & 0xe) == 4;
                Object content = composer.O();
                if (contentChanged || content == empty) {
                    DocumentRowContent rowContent = new DocumentRowContent(sorted, today, chatNavigator, matchesCurrent, filterId, (byte) 1);
                    composer.k0(rowContent);
                    content = rowContent;
                }
                AppUiUtils.i(null, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24576, 491);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda carries filterId, modifier, title and the original changed bits.
            restartScope.d(new SectionRestartLambda(filterId, modifier, title, changed));
        }
    }
}
