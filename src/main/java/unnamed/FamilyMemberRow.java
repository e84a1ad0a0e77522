/*
 * Composable content for one family member, with the mode chosen by kind. Kind 0 draws a padded
 * container tagged "family-member"; its body is a remembered FamilyMemberRow of kind 1 for the
 * same member and devices state. Any other kind renders a list row titled with the member's name,
 * with a subtitle giving the member's device count and joined date.
 */
package unnamed;

import ai.welneren.data.db.FamilyDeviceEntity;
import ai.welneren.data.db.FamilyMemberEntity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public final class FamilyMemberRow implements TriFunction {
    public final FamilyMemberEntity member;
    public final MutableState2 devices;
    public final byte kind;

    public FamilyMemberRow(FamilyMemberEntity member, MutableState2 devices, byte kind) {
        this.kind = kind;
        this.member = member;
        this.devices = devices;
    }

    @Override
    public final Object apply(Object o, Object arg2, Object arg3) {
        Unit2 unit = Unit2.INSTANCE;
        switch (kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) o;
                ComposeContext composer = (ComposeContext) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                // Renders only when the composer allows it, and otherwise skips the rest of the
                // group. For example, changed = 16 passes 0 and false as the arguments.
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // The fixed integer is the key for the remembered lambda in the composer.
                    ComposableContent nodeContent = ComposeLambdas.remember(-1798901475, new FamilyMemberRow(member, devices, (byte) 1), composer);
                    CoroutineLauncher.container(NodeUtils.testTag(Paddings.padding(ModifierCompanion.EMPTY, 0.0f, 8.0f, 0.0f, 0.0f, 13), "family-member"), nodeContent, composer, 54, 0);
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) o;
                ComposeContext composer = (ComposeContext) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                    // Counts the devices in the current FamilyState value whose memberUid equals
                    // the member's uid.
                    List<FamilyDeviceEntity> list = ((FamilyState) devices.getValue()).devices;
                    int count = 0;
                    if (list == null || !list.isEmpty()) {
                        for (FamilyDeviceEntity entity : list) {
                            if (LocaleOps.areEqual(entity.memberUid, member.uid)) {
                                count++;
                                // A negative count means the int has wrapped, and this is reported
                                // as a count overflow.
                                if (count < 0) {
                                    StatementInserter.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }

                    String[] parts = new String[2];
                    Object[] dateArgs = new Object[1];
                    // joinedAt is in epoch milliseconds and becomes a calendar date in the
                    // system's default time zone. For example, 0 is 1 January 1970 in UTC but 31
                    // December 1969 in zones west of UTC.
                    LocalDate joinedDate = Instant.ofEpochMilli(member.joinedAt)
                            .atZone(ZoneId.systemDefault()).toLocalDate();
                    List relationGroups = RelationNames.relationGroups;
                    String title = RelationNames.localizeSelfDefault(member.name);
                    // The quantity text picks its plural form from count and also receives count
                    // as its format argument.
                    String devicesText = ComposeSupport.getQuantityText(2131623941, count,
                            new Object[]{Integer.valueOf(count)}, composer);
                    List monthAbbreviations = DateFormats.monthAbbreviations;
                    joinedDate.getClass();
                    dateArgs[0] = DateFormats.formatDate(joinedDate);
                    parts[0] = devicesText;
                    parts[1] = ComposeSupport.getFormattedString(2131690221, dateArgs, composer);

                    // The subtitle joins the device text and the date text with a spaced middle
                    // dot, for example "A · B".
                    CoroutineLauncher.listRow(
                            title,
                            CollectionText.joinToString(StatementInserter.listOf(parts), " \u00b7 ", null, null, null, 62),
                            null, null, null, false, null, null,
                            null,
                            DatabaseHelper.defaultStyle,
                            composer, 805306368, 508
                    );
                } else {
                    composer.skipRemaining();
                }
                return unit;
            }
        }
    }
}
