/*
 * Groups composable bodies that take a Composer and changed flags with three small string-joining
 * helpers. Ids 0 to 4 call StatementInserter screens with changedFlags(1). Ids 14 to 16, 19 and 20
 * return Concatenator.composableLambda results, and they differ only in two integer constants. Ids
 * 24 to 28 and the default use the run-or-skip pattern: they draw a string resource through
 * ComposeStateKt.drawText, do nothing, or show a cached mail outline icon.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import android.view.View;

/**
 * One class holds many two-argument lambdas, and switchId picks which one runs. The types of p1
 * and p2 depend on the id. Any id above 28 runs the default branch.
 * Ids 5 to 11, copies of library internals, are ComposeSwitchFunctionCopies; ids 12, 13, 17 and 18,
 * which nothing creates, are ComposeSwitchFunctionUnreached.
 */
public final class ComposeSwitchFunction implements SuspendFunction2 {
    /**
     * A byte, so only ids from -128 to 127 can be stored. The id decides both the branch and the
     * types that p1 and p2 are cast to.
     */
    public final byte switchId;

    public ComposeSwitchFunction(byte id) {
        switchId = id;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Composer branches return this Unit2, except the Concatenator branches, which return the
        // callee's result.
        Unit2 unit = Unit2.INSTANCE;
        boolean k = false;

        switch (switchId) {
            case 0: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer flags are only null-checked through getClass. The callee receives
                // changedFlags(1) in their place, never the caller's value.
                StatementInserter.CloudSyncScreen(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 1: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Ids 1 and 2 make identical calls.
                StatementInserter.UnlockCard(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 2: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                StatementInserter.UnlockCard(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 3: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                StatementInserter.renderDetails(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 4: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                StatementInserter.ErrorScreen(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 14: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Composer is passed twice, first as a receiver and then as the composer
                // argument.
                return Concatenator.composableLambda(composer, 1575943672, 2131689743, composer, false);
            }

            case 15: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return Concatenator.composableLambda(composer, 682008761, 2131689742, composer, false);
            }

            case 16: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return Concatenator.composableLambda(composer, -211926150, 2131689745, composer, false);
            }

            case 19: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return Concatenator.composableLambda(composer, -1320559680, 2131689746, composer, false);
            }

            case 20: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return Concatenator.composableLambda(composer, -1825088713, 2131689744, composer, false);
            }

            case 21: {
                final int i = (Integer) p1;
                String str2 = (String) p2;
                str2.getClass();
                // Joins an int and a string with a colon: 3 and "x" give "3:x". A null string
                // throws before joining.
                return i + ":" + str2;
            }

            case 22: {
                String str2 = (String) p1;
                final CoroutineContextElement element = (CoroutineContextElement) p2;
                str2.getClass();
                element.getClass();

                // Folds coroutine context elements into one comma-separated string. "" with E
                // gives "E", and "A" with E gives "A, E".
                return str2.length() == 0 ? element.toString() : new StringBuilder(str2).append(", ").append(element).toString();
            }

            case 23: {
                final StringBuilder sb = (StringBuilder) p1;
                final Object d = p2;

                // The check is for more than one character, so a builder holding only "[" gets no
                // separator: "[" plus a gives "[a", then plus b gives "[a, b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }

                // Returns the same builder, so calls can be chained in a fold.
                return sb.append(d);
            }

            case 24: {
                final Composer composer = (Composer) p1;
                final int i = (Integer) p2;
                // The low bit goes to shouldExecute as is. Only when bits 0x3 equal exactly 2 is
                // the second argument false: 2 gives false, while 0, 1 and 3 give true.
                final int n = i & 0x1;
                final int n2 = i & 0x3;
                k = true;
                if (n2 == 2) {
                    k = false;
                }

                if (composer.shouldExecute(n, k)) {
                    // The string comes from getStringRes, so it follows the Composer's current
                    // resources.
                    ComposeStateKt.drawText(ComposeSupport.getStringRes(2131689651, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 25: {
                final Composer composer = (Composer) p1;
                final int i = (Integer) p2;
                final int n = i & 0x1;
                final int n2 = i & 0x3;
                k = true;
                if (n2 == 2) {
                    k = false;
                }

                if (composer.shouldExecute(n, k)) {
                    ComposeStateKt.drawText(ComposeSupport.getStringRes(2131689647, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 26: {
                final Composer composer = (Composer) p1;
                final int i = (Integer) p2;
                final int n = i & 0x1;
                final int n2 = i & 0x3;
                k = true;
                if (n2 == 2) {
                    k = false;
                }

                // Ids 26 and 27 are identical: the run branch emits nothing and only the skip path
                // calls skipToGroupEnd.
                if (!composer.shouldExecute(n, k)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 27: {
                final Composer composer = (Composer) p1;
                final int i = (Integer) p2;
                final int n = i & 0x1;
                final int n2 = i & 0x3;
                k = true;
                if (n2 == 2) {
                    k = false;
                }

                if (!composer.shouldExecute(n, k)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 28: {
                final Composer composer = (Composer) p1;
                final int i = (Integer) p2;
                final int n = i & 0x1;
                final int n2 = i & 0x3;
                k = true;
                if (n2 == 2) {
                    k = false;
                }

                if (composer.shouldExecute(n, k)) {
                    // Same shape as ids 24 and 25, with a different string resource.
                    ComposeStateKt.drawText(ComposeSupport.getStringRes(2131689667, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                final Composer composer = (Composer) p1;
                final int i = (Integer) p2;
                final int n = i & 0x1;
                final int n2 = i & 0x3;
                k = true;
                if (n2 == 2) {
                    k = false;
                }

                // Unlike the other branches, the default casts p2 to Integer without a separate
                // null check, and the cast itself fails on a wrong type.
                if (composer.shouldExecute(n, k)) {
                    ImageVector cachedIcon;
                    // Build the mail outline icon once and cache it
                    if ((cachedIcon = ResultKt.cachedIcon) == null) {
                        // The icon is 24 by 24 with a matching viewport.
                        final ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Outlined.MailOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int defaultTint = VectorDefaults.defaultFillType;
                        final ResourceValue value = new ResourceValue(Color3.Black);
                        final PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 18.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        HashUtils.moveThenHorizontalLine(pathBuilder, 20.0f, 18.0f, 4.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, 5.0f);
                        pathBuilder.lineToRelative(8.0f, -5.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 11.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.lineToRelative(-8.0f, 5.0f);
                        pathBuilder.close();
                        // The path is filled with black at full alpha. That fill is overridden by
                        // the tint passed to Icon below.
                        ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, value, null, 1.0f, 0, 2, 1.0f);
                        cachedIcon = vectorBuilder.build();
                        ResultKt.cachedIcon = cachedIcon;
                    }
                    final ImageVector imageVector = cachedIcon;
                    // The tint comes from the theme's contentColor, so the icon follows the
                    // current theme.
                    long color = Theme.colors(composer).contentColor;

                    // The icon is 14 units square, with 4 units of padding at start and end.
                    IconComposables.Icon(imageVector, null, SizeModifiers.size(Hashes.padding(ModifierCompanion.instance, 4.0f, 0.0f, 4.0f, 0.0f, 10), 14.0f), color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets only switchId; variant plays no part in which branch runs.
     */
    public ComposeSwitchFunction(int variant, byte id) {
        switchId = id;
    }
}
