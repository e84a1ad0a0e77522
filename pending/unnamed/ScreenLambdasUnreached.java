/*
 * Draws one small Compose fragment chosen by the slot byte fixed at construction. render treats
 * its first argument as the Composer and its second as the changed flags. Each listed case emits
 * either an icon, a person avatar, a placeholder or a status chip, or skips its group. Any other
 * slot throws.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Slots 0, 6, 7, 9, 11, 12 and 14 of ScreenLambdas: nothing in the project constructs ScreenLambdas (only its static fields are read); they wait here until their creators exist. */
public final class ScreenLambdasUnreached implements SuspendFunction2 {
    /**
     * Fixed per instance; a value outside 0, 6, 7, 9, 11, 12 and 14 reaches the default branch of
     * render and throws.
     */
    public final byte slot;

    public ScreenLambdasUnreached(byte slot) {
        this.slot = slot;
    }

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
            case 0: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The second argument is false only when the low two bits of flags are exactly 2;
                // when shouldExecute returns false the group is skipped and nothing is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The modifier is built from the inside out: padding first, then a height of
                    // 13, then a width of 13. The icon color is read from the theme through the
                    // same composer.
                    IconView.show(JsonParser.icon(), null, SizeModifiers.width(SizeModifiers.height(Hashes.padding(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 13.0f), 13.0f), Theme.colors(composer).iconColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 6 and 11 make this same call with identical arguments.
                    SharedHelpers.PersonAvatar("", null, true, 0.0f, null, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike cases 6 and 11, this passes an empty string instead of null as the
                    // second argument and false instead of true as the third.
                    SharedHelpers.PersonAvatar("", "", false, 0.0f, null, composer, 54, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 9 and 12 both draw the placeholder with 0 as its first argument.
                    JsonParser.placeholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SharedHelpers.PersonAvatar("", null, true, 0.0f, null, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    JsonParser.placeholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The conditional gives the same value as the plain comparison. For example, flags
                // 2 gives false, while flags 3 or 6 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String recognizing = ComposeSupport.getStringRes(2131690436, composer);
                    // The clip is applied before the background, so the overlay color at 0.6 alpha
                    // is painted only inside the rounded shape of 14. The chip also receives the
                    // fixed tag "photo-recognizing".
                    JoinStatusViews.statusChip(recognizing, Hashes.background(Hashes.clip(modifier, ShapeFactory.rounded(14.0f)), Color3.withAlpha(0.6f, Theme.colors(composer).overlayColor), ComposeCommon.defaultShape), null, ChipLayout.ROW, "photo-recognizing", composer, 27648, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default:
                // The slot is put into the message; for example, slot 5 gives "kind 5".
                throw new IllegalStateException("kind " + slot);
        }
    }

}
