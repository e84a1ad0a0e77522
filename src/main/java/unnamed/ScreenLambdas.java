package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Each instance runs one lambda body, chosen by slot in render; slot is fixed at construction, so
 * one instance always runs the same body.
 */
public final class ScreenLambdas implements SuspendFunction2 {
    /** The layout node's setters and edge alignments as the document cards name them (u6's). */
    public static final NodeSetter B0 = u6.B0, C0 = u6.C0, D0 = u6.D0, E0 = u6.E0;
    public static final LayoutEdge a0 = u6.a0, i0 = u6.i0;

    public final byte slot;


    @Override
    public final Object render(Object first, Object second) {
        // Bodies taking a Composer must call rememberedValue and changed in the same order on
        // every run, because these calls read their stored values by position.
        byte slot = this.slot;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object sentinel = RememberSentinel.EMPTY;
        boolean falseBool = false;
        Unit2 unit = Unit2.INSTANCE;

        switch (slot) {
            case 2: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title21 = ComposeSupport.getStringRes(2131689878, composer);
                    Style2 itemTypo2 = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.text(title21, null, Theme.colors(composer).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemTypo2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Arrangement2 contentCopy = ListUtils.contentCopyIcon; // Icons.Outlined.ContentCopy
                    if (contentCopy == null) {
                        // The icon is built on first use and stored in ListUtils.contentCopyIcon,
                        // so later runs and other callers reuse the same instance.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillager = PathDefaults.fillType;
                        ResourceValue solidBrush = new ResourceValue(Color3.Black);
                        PathBuilder copyPath = new PathBuilder();
                        // Two subpaths in a 24 by 24 viewport: the first draws the outline of the
                        // rear sheet, the second draws the front sheet with its inner area cut
                        // out.
                        copyPath.moveTo(16.0f, 1.0f);
                        copyPath.lineTo(4.0f, 1.0f);
                        copyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.horizontalLineToRelative(2.0f);
                        copyPath.lineTo(4.0f, 3.0f);
                        copyPath.horizontalLineToRelative(12.0f);
                        copyPath.lineTo(16.0f, 1.0f);
                        copyPath.close();
                        copyPath.moveTo(19.0f, 5.0f);
                        copyPath.lineTo(8.0f, 5.0f);
                        copyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        copyPath.horizontalLineToRelative(11.0f);
                        copyPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        copyPath.lineTo(21.0f, 7.0f);
                        copyPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        PathHelpers.lineToPair(copyPath, 19.0f, 21.0f, 8.0f, 21.0f);
                        copyPath.lineTo(8.0f, 7.0f);
                        copyPath.horizontalLineToRelative(11.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.close();
                        ImageVectorBuilder.addPath(builder, copyPath.nodes, solidBrush, null, 1.0f, 0, 2, 1.0f);
                        contentCopy = builder.build();
                        ListUtils.contentCopyIcon = contentCopy;
                    }

                    // The icon is drawn at 18 units, smaller than its 24-unit viewport.
                    IconView.show(contentCopy, null, SizeModifiers.size(modifier, 18.0f), Theme.colors(composer).accentColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnLayouts.spacer(Hashes.background(Hashes.clip(SizeModifiers.dimensions(Hashes.padding(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 0.0f, 6.0f, 5), 36.0f, 4.0f), ShapeFactory.pill), Theme.colors(composer).handleColor, ComposeCommon.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String title4 = ComposeSupport.getStringRes(2131690442, composer);
                    Style2 itemTypo3 = Theme.typography(composer).titleStyle;
                    ComposeStateKt.text(title4, null, Theme.colors(composer).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemTypo3, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String accent = ComposeSupport.getStringRes(2131690250, composer);
                    Style2 itemTypo4 = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.text(accent, null, Theme.colors(composer).highlightColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemTypo4, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppUtils.renderPlaceholder(0, ComposerAdapter.of(composer));
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String profilePhotoLabel = ComposeSupport.getStringRes(2131690745, composer);
                    ComposeStateKt.text(profilePhotoLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String trainingVisual = ComposeSupport.getStringRes(2131690746, composer);
                    ComposeStateKt.text(trainingVisual, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String visual = ComposeSupport.getStringRes(2131690747, composer);
                    ComposeStateKt.text(visual, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String recommended = ComposeSupport.getStringRes(2131690742, composer);
                    ComposeStateKt.text(recommended, null, Theme.colors(composer).highlightColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 28: {
                boolean flag = (Boolean) first;
                CoroutineContextElement element = (CoroutineContextElement) second;
                // The flag is returned as it is; the element is not used.
                return flag;
            }

            default: {
                ContextElement context = (ContextElement) first;
                CoroutineContextElement element = (CoroutineContextElement) second;
                // Fallback for every slot not listed above: returns the context plus the element.
                return context.plus(element);
            }
        }
    }

    /**
     * The byte picks the body that render runs; values with no case fall through to the default
     * context join.
     */
    public ScreenLambdas(byte b) {
        this.slot = b;
    }
}
